/*
 * The screen shown when the pet has died. On entry it switches to the death music and writes item
 * ids 352 and 351 into body-part slots 0 and 9. It also enables those two items with a quantity of
 * one, reloads the body parts, and replaces the queued information messages with a revive message.
 * Drawing shows the pet, its name, the death text and five optional bottom buttons. Taps open the
 * item, bazaar or status screens, take a photo, or return to a new start screen.
 */
package com.mellelio.benny.view;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.mellelio.benny.model.BasicStageWithGestures;
import com.mellelio.benny.model.Bob;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.Mensagem;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class MorteStage extends BasicStageWithGestures{
	
	/**
	 * This is cleared only while a photo is taken, so the buttons stay out of the picture.
	 */
	private boolean mostraBotoes = true;

	protected Button btnBaixo1 = new Button(5, 1, false, Assets.btnItem, null);
	protected Button btnBaixo2 = new Button(5, 2, false, Assets.btnBazarBaixo, null);
	protected Button btnBaixo3 = new Button(5, 3, false, Assets.btnFoto, null);
	protected Button btnBaixo4 = new Button(5, 4, false, Assets.btnStatusBaixo, null);
	protected Button btnBaixo5 = new Button(5, 5, false, Assets.btnOff, null);
	
	private TextureRegion infoBoard;
	
	/**
	 * This runs after the superclass constructor, so it reads the pet that exists at construction.
	 * It hides the inherited bob and is not reassigned in setScreen.
	 */
	protected Bob bob = gameScreen.getGameManager().getPet(); 

	public MorteStage(GameScreen _gameScreen) {
		super(_gameScreen);
		
		infoBoard = Assets.infoBoard3Linhas;
		background = Assets.bgPadrao;
	}

	@Override
	public void update(){
		super.update();
		bob.petUpdate();
	}
	
	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();
		
		drawBackground();
		// The pet is drawn 10 units above its stored position.
		bob.drawPet(getSpriteBatch(), 
				bob.getX(), bob.getY()+10, 
				bob.getWidth(), bob.getHeight());
		
		// -------- DRAW CONTROLE ----------------------------------------------------------------------------- //
		if(mostraBotoes){
			desenhaBotao(btnBaixo1);
			desenhaBotao(btnBaixo2);
			desenhaBotao(btnBaixo3);
			desenhaBotao(btnBaixo4);
			desenhaBotao(btnBaixo5);
		}
		
		// The board spans the full 320-unit width at y 408, and its height comes from the texture
		// region itself.
		getSpriteBatch().draw(infoBoard, 0, 408, 320, infoBoard.getRegionHeight());
		
		BasicFunctions.desenhaTexto(gameScreen.getGameManager().nome, 0, 462f, getSpriteBatch());
		
		BasicFunctions.desenhaTexto(BasicFunctions.idioma.morreu, 0, 444f, getSpriteBatch());
		
		drawInformacao();
		
		getSpriteBatch().end();
		
	}

	@Override
	public void meuDispose() {
		
	}

	@Override
	public void setScreen() {
		gameScreen.getGameManager().metodosEspecificos.adMobOFF();
		gameScreen.getGameManager().musicaFundo.stop();
		gameScreen.getGameManager().musicaFundo = Assets.musicaMorte;
		// The music reference is swapped every time, but playback starts only once gameScreen is
		// initialized.
		if(gameScreen.inicializado) gameScreen.getGameManager().tocarMusicaFundo();
		
		gameScreen.getGameManager().save_partesPet[0] = 352;
		gameScreen.getGameManager().save_partesPet[9] = 351;
		
		// Both items are set to exactly 1 on each entry rather than incremented, so repeated
		// visits do not pile them up.
		gameScreen.getGameManager().pegarItemPeloID(351).habilitado = true;
		gameScreen.getGameManager().pegarItemPeloID(351).quantidade = 1;
		
		gameScreen.getGameManager().pegarItemPeloID(352).habilitado = true;
		gameScreen.getGameManager().pegarItemPeloID(352).quantidade = 1;

		// This must come after the slot and item changes above so that it reads them.
		gameScreen.getGameManager().carregaPartesDoCorpo();
		
		// In the template, "mmm" becomes the morto text and "rrr" becomes the name of item 19. The
		// id and title still come from infoReviver itself.
		String tmp = BasicFunctions.idioma.infoReviver.
				replaceNaMensagem("mmm", BasicFunctions.idioma.morto).
				replace("rrr", gameScreen.getGameManager().pegarItemPeloID(19).nome);
		// Queued messages are cleared first, so older ones are not shown alongside the revive
		// message.
		gameScreen.getGameManager().textosInformativos.clear();
		gameScreen.getGameManager().setTextoInformacao(
				new Mensagem(BasicFunctions.idioma.infoReviver.getId(),
						BasicFunctions.idioma.infoReviver.getTitulo(),
						tmp));
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Taps are ignored while the information message is open, the same as on MainStage.
		if(!gameScreen.getGameManager().informacao){
			// COLOCA AS COORDENADAS EM PIXELS PARA USAR NAS VERIFICACOES
			move.set(x, y, 0f);
			getCamera().unproject(move);
			
			if(encostouNoBotao(btnBaixo1, move.x, move.y)){
				callScreen(this, gameScreen.getGameManager().mainStage.itensStage);
			}else
			if(encostouNoBotao(btnBaixo2, move.x, move.y)){
				callScreen(this, gameScreen.getGameManager().cidadeStage.bazarStage);
			}else				
			if (encostouNoBotao(btnBaixo3, move.x, move.y)){
				// esconde os botoes, tira a foto da tela
				// e volta a mostrar os botoes
				mostraBotoes = false;
				draw();
				BasicFunctions.tirarFoto(gameScreen);
				mostraBotoes = true;
				draw();
			}else
			if (encostouNoBotao(btnBaixo4, move.x, move.y)){
				callScreen(this, gameScreen.getGameManager().mainStage.statusStage);	
			}else 
			if (encostouNoBotao(btnBaixo5, move.x, move.y)){
				// Quitting restores the normal background music and builds a fresh StartScreen
				// each time instead of reusing an old one.
				gameScreen.getGameManager().musicaFundo.stop();
				gameScreen.getGameManager().musicaFundo = Assets.backMusic1;
				if(gameScreen.inicializado) gameScreen.getGameManager().tocarMusicaFundo();				
				gameScreen.getGameManager().startScreen = new StartScreen(gameScreen);
				callScreen(this, gameScreen.getGameManager().startScreen);	
			}
		}
		return false;
	}

}
