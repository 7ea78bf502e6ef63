/*
 * Composes a shareable picture of the pet: draw() paints the chosen wallpaper, the pet in one of
 * eight framings, an optional plant and rain. Over these it shows either the control buttons or a
 * caption wrapped into rows of 19 characters, with a title bar on top. The buttons change the
 * framing, toggle the plant or open a text prompt whose answer arrives through input().
 * utilizarItem() draws once without buttons, calls the photo routine, then draws again with them.
 * setScreen() supplies the background, plant and first caption that draw() reads.
 */
package com.mellelio.benny.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.BasicItemStage;
import com.mellelio.benny.model.Bob;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.Planta;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class SocialStage extends BasicItemStage implements
		Input.TextInputListener {

	/**
	 * Caption shown in place of the buttons; null until the first setScreen() fills it with the
	 * pet's name, then kept across visits.
	 */
	private String textoCompartilhado = null;

	private boolean mostraBotoes = true;
	private boolean mostraPlanta = false;

	/**
	 * Framing of the pet, cycled 0 to 7 by btnCat3: 0 is normal size, 1 and 2 the full pet at
	 * 120x160 on the left or right, and 3 to 7 an enlarged head with accessory drawn lower each
	 * step.
	 */
	private int tamanhoBoneco = 0;

	private Planta planta;
	private Bob bob;

	/**
	 * Base y handed to every caption row; desenhaTexto gets the row index separately.
	 */
	private float referencia_y_texto_dinamico;

	public SocialStage(GameScreen gameScreen) {
		super(gameScreen, false);
		loadBackButton();

		bob = gameScreen.getGameManager().getPet();

		// btnCat2, the plant toggle, is left null here; setScreen() builds it once the manager
		// reports a plant.
		btnCat1 = new Button(5, 3, false, Assets.btnTexto, null);
		btnCat3 = new Button(5, 4, false, Assets.getBtnPessoaBaixo(), null);
		btnComprar = new Button(5, 5, false, Assets.btnFoto, null);

		infoBoard = Assets.infoBoard3Linhas;
		referencia_y_texto_dinamico = 5;
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();

		drawBackground();
		getSpriteBatch().draw(background, 0, 0, 320, 480);

		// Cases 3 to 7 shift the 360x480 head down 16 units per step from 80, so case 5 draws at
		// getY() - 112. Any value outside 0 to 7 falls back to the normal pet.
		switch (tamanhoBoneco) {
		case 0: {
			bob.drawPet(getSpriteBatch(), bob.getX(), bob.getY(),
					bob.getWidth(), bob.getHeight());
			break;
		}
		case 1: {
			bob.drawPet(getSpriteBatch(), 0, bob.getY(), 120, 160);
			break;
		}
		case 2: {
			bob.drawPet(getSpriteBatch(), 160, bob.getY(), 120, 160);
			break;
		}
		case 3: {
			bob.drawCabecaPetComAcessorio(getSpriteBatch(), bob.getX() - 60,
					bob.getY() - 80, 360, 480);
			break;
		}
		case 4: {
			bob.drawCabecaPetComAcessorio(getSpriteBatch(), bob.getX() - 60,
					bob.getY() - 96, 360, 480);
			break;
		}
		case 5: {
			bob.drawCabecaPetComAcessorio(getSpriteBatch(), bob.getX() - 60,
					bob.getY() - 112, 360, 480);
			break;
		}
		case 6: {
			bob.drawCabecaPetComAcessorio(getSpriteBatch(), bob.getX() - 60,
					bob.getY() - 128, 360, 480);
			break;
		}
		case 7: {
			bob.drawCabecaPetComAcessorio(getSpriteBatch(), bob.getX() - 60,
					bob.getY() - 144, 360, 480);
			break;
		}
		default:
			bob.drawPet(getSpriteBatch(), bob.getX(), bob.getY(),
					bob.getWidth(), bob.getHeight());
			break;
		}

		if (mostraPlanta) {
			desenhaPlanta(planta);
		}

		// Rain goes over the pet and plant but under the buttons and caption.
		if (!gameScreen.getGameManager().climaTras) {
			drawChuva();
		}

		if (mostraBotoes) {
			desenhaBotao(btnBack);
			desenhaBotao(btnComprar);
			desenhaBotao(btnCat1);
			desenhaBotao(btnCat2);
			desenhaBotao(btnCat3);
		} else {
			// With the buttons hidden, the caption is split into rows of 19 characters, and the
			// board grows 18 units per row (33, 51, 69, 87). Row indices count down to 1 for the
			// last row. For 40 characters: 40 is at least 38 but under 57, so rows 3, 2 and 1 get
			// characters 0-18, 19-37 and 38-39 over a 69-high board. An empty caption draws no
			// board.
			if (textoCompartilhado.length() >= 1) {
				if (textoCompartilhado.length() < 19) {
					getSpriteBatch().draw(infoBoard, 0, 0, 320, 33);
					BasicFunctions.desenhaTexto(textoCompartilhado, 1,
							referencia_y_texto_dinamico, getSpriteBatch());
				} else {
					if (textoCompartilhado.length() < 38) {
						getSpriteBatch().draw(infoBoard, 0, 0, 320,
								51);
						BasicFunctions.desenhaTexto(
								textoCompartilhado.substring(0, 19), 2,
								referencia_y_texto_dinamico, getSpriteBatch());
						BasicFunctions.desenhaTexto(
								textoCompartilhado.substring(19,
										textoCompartilhado.length()), 1,
								referencia_y_texto_dinamico, getSpriteBatch());
					} else {
						if (textoCompartilhado.length() < 57) {
							getSpriteBatch().draw(infoBoard, 0, 0, 320,
									69);
							BasicFunctions.desenhaTexto(
									textoCompartilhado.substring(0, 19), 3,
									referencia_y_texto_dinamico,
									getSpriteBatch());
							BasicFunctions
									.desenhaTexto(
											textoCompartilhado.substring(19, 38),
											2, referencia_y_texto_dinamico,
											getSpriteBatch());
							BasicFunctions
									.desenhaTexto(
											textoCompartilhado.substring(38,
													textoCompartilhado.length()),
											1, referencia_y_texto_dinamico,
											getSpriteBatch());
						} else {
							getSpriteBatch().draw(infoBoard, 0, 0, 320,
									87);
							BasicFunctions.desenhaTexto(
									textoCompartilhado.substring(0, 19), 4,
									referencia_y_texto_dinamico,
									getSpriteBatch());
							BasicFunctions
									.desenhaTexto(
											textoCompartilhado.substring(19, 38),
											3, referencia_y_texto_dinamico,
											getSpriteBatch());
							BasicFunctions.desenhaTexto(
									textoCompartilhado.substring(38, 57), 2,
									referencia_y_texto_dinamico, getSpriteBatch());
							// The fourth row, like the others, holds 19 chars: 57 to 75.
							BasicFunctions.desenhaTexto(
									textoCompartilhado.substring(57,
											Math.min(76, textoCompartilhado.length())), 1,
									referencia_y_texto_dinamico, getSpriteBatch());
						}
					}
				}
			}
		}

		// The title bar is drawn in both modes, after the caption, at the top of the 320x480 view.
		getSpriteBatch().draw(infoBoard, 0, 426, 320,
				infoBoard.getRegionHeight());
		BasicFunctions.desenhaTexto(
				BasicFunctions.idioma.textoTituloSocial,
				0, 444 + BasicFunctions.COMPENSASAO_TEXTO, getSpriteBatch());

		getSpriteBatch().end();
	}

	@Override
	public void utilizarItem() {
		BasicFunctions
				.setMensagemNaTela(BasicFunctions.idioma.textoAguarde);
		// The frame drawn with mostraBotoes false is the last one before tirarFoto runs; the
		// buttons come back only after it returns.
		mostraBotoes = false;
		draw();
		comprarItem();
		mostraBotoes = true;
		draw();
	}

	@Override
	public void comprarItem() {
		BasicFunctions.tirarFoto(gameScreen);
	}

	@Override
	public void input(String text) {
		// The caption is capped at 76 characters, the four rows of 19 drawn on the photo.
		if (text.length() > 76) {
			textoCompartilhado = text.substring(0, 76);
		} else {
			textoCompartilhado = text;
		}
	}

	@Override
	public void canceled() {

	}

	@Override
	public void drawCoreGame() {
	}

	@Override
	public void pressionouBack() {
		callScreen(this, gameScreen.getGameManager().cidadeStage);
	}

	@Override
	public void meuDispose() {
		superDispose();
	}

	@Override
	public void presionouBotoesPersonalizados() {
		// Only the first matching button acts. btnCat1 opens the system prompt prefilled with the
		// current caption; the typed text arrives later through input(), and canceled() leaves the
		// caption unchanged.
		if (encostouNoBotao(btnCat1, move.x, move.y)) {
			Gdx.input.getTextInput(this,
					BasicFunctions.idioma.textoTituloSocial,
					textoCompartilhado);
		} else {
			if (encostouNoBotao(btnCat2, move.x, move.y)) {
				mostraPlanta = !mostraPlanta ? true : false;
			} else {
				if (encostouNoBotao(btnCat3, move.x, move.y)) {
					// After 7 the framing wraps back to 0.
					tamanhoBoneco++;
					if (tamanhoBoneco > 7) {
						tamanhoBoneco = 0;
					}
				}
			}
		}
	}

	@Override
	public void setScreen() {
		super.setScreen();
		// Each entry restores the button view without the plant and takes the current plant. The
		// pet's name is the caption until there is one; the framing and caption keep their
		// earlier values.
		mostraBotoes = true;
		mostraPlanta = false;
		if (textoCompartilhado == null) {
			textoCompartilhado = gameScreen.getGameManager().nome;
		}
		planta = gameScreen.getGameManager().getPlantaQuintal();
		// Built once, on the first entry with temPlanta set.
		if (btnCat2 == null && gameScreen.getGameManager().temPlanta) {
			btnCat2 = new Button(5, 2, false, Assets.getBtnSementeBaixo(), null);
		}

		// The background is the wallpaper at index navegacao in the WALLPAPERS list, and its
		// energia value is passed to verificaClima().
		setItens(Itens.WALLPAPERS, null);
		item = itens.get(navegacao);
		background = item.getImagemWallpapers();
		imgPadrao = Assets.imagemInvisivel;

		gameScreen.getGameManager().verificaClima(item.energia);
	}

}
