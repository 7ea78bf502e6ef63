package com.mellelio.benny.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

//MAE DE TODOS AS TELAS ONDE O APP RODA. TODAS ESTAO AQUI GERENCIADAS PELO STATE DO GAME
public abstract class GameStage extends BasicStage {

	public TextureRegion infoBoard;
	public float animationDuration = .15f;
	public MatchResults matchResult = MatchResults.NONE; // Descreve se o jogador
															// perdeu,ganhou ou
															// empatou
	public GameState gameState = GameState.PAUSADO; // Descreve o estado de jogo
													// atual do Jogo

	public int errosPlayer = 0; // Erros do jogador
	public int chances = 0; // Chances do jogador

	/**
	 * Starts at 0, so the animation begins at the left edge until pressionouContinue moves it to
	 * 320.
	 */
	private float xFinalAnimation = 0; // Serve para andar a animção lá no outro
										// extremo do widtn da tela
	public float miniPause = 36;

	// Animações do fim do jogo
	public Array<TextureRegion> perdeSpriteSheet;
	public Animation loseAnimation;
	public Array<TextureRegion> ganhaSpriteSheet;
	public Animation ganhaAnimation;
	public Array<TextureRegion> empataSpriteSheet;
	public Animation empataAnimation;

	/**
	 * Every game screen starts paused, with the weather flag off and ads turned off.
	 */
	public GameStage(GameScreen bennyScreen) {
		super(bennyScreen);
		gameScreen.getGameManager().temClima = false;
		gameScreen.getGameManager().metodosEspecificos.adMobOFF();

		// DEFINE OS TEXTURE DAS ANIMACOES
		perdeSpriteSheet = new Array<TextureRegion>(3);
		// Three frames per result animation. Each frame loads its own Texture.
		perdeSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/lose1.png"))));
		perdeSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/lose2.png"))));
		perdeSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/lose3.png"))));
		loseAnimation = new Animation(animationDuration, perdeSpriteSheet, 4);

		// DEFINE OS TEXTURE DAS ANIMACOES
		ganhaSpriteSheet = new Array<TextureRegion>(3);
		ganhaSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/win1.png"))));
		ganhaSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/win2.png"))));
		ganhaSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/win3.png"))));
		ganhaAnimation = new Animation(animationDuration, ganhaSpriteSheet, 4);

		// DEFINE OS TEXTURE DAS ANIMACOES
		empataSpriteSheet = new Array<TextureRegion>(3);
		empataSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/draw1.png"))));
		empataSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/draw2.png"))));
		empataSpriteSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/draw3.png"))));
		empataAnimation = new Animation(animationDuration, empataSpriteSheet, 4);

		gameState = GameState.PAUSADO;

	}

	/**
	 * Picks the frame from the shared state time, so every result animation stays in step with the
	 * global clock.
	 */
	public void runFinalAnimation(SpriteBatch spriteBatch, Animation faseAnimation2) {
		spriteBatch.draw(faseAnimation2.getKeyFrame(BasicFunctions.getStateTime()),
				xFinalAnimation, 240);
	}

	@Override
	public void update() {

		// Slides the result animation 7 units left on each update. Once it is fully past the left
		// edge it wraps back to x = 320, the right edge. For example, with a 100-wide frame it
		// wraps when x drops below -100.
		xFinalAnimation -= 7f;
		// The width of the first draw frame is used as the off-screen limit for all three
		// animations.
		if (xFinalAnimation < -empataSpriteSheet.get(0).getRegionWidth()) {
			xFinalAnimation = 320;
		}

	}

	/**
	 * Hook for subclasses. It does nothing here.
	 */
	public void fazerTouchDownGameRodando() {
		// metodo para ainda ser modificado pelas telas derivadas da mae
	}

	public void drawCoinsText() {
		getSpriteBatch().draw(infoBoard, 0, 61, 320, 26);
		BasicFunctions.desenhaTexto(BasicFunctions.idioma.textoMoedas + gameScreen.getGameManager().getCoins(), 1, getSpriteBatch());
	}

	// DESENHA TEXTOS DE INFORMACAO EM CIMA
	public void drawInformacaoEmCima(String informacao) {

		getSpriteBatch().draw(infoBoard, 0, 454, 320, 26);
		BasicFunctions.desenhaTexto(informacao, 23, getSpriteBatch());

	}

	// DESENHA TEXTOS DE INFORMACAO EM CIMA EM DUAS LINHAS
	public void drawInformacaoEmCimaDuasLinhas(String informacao) {
		// The board spans y 436 to 480, which is taller than the one-line board so that both lines
		// fit.
		getSpriteBatch().draw(infoBoard, 0, 436, 320, 44);
		// The text must contain a "\n", otherwise index 1 throws ArrayIndexOutOfBoundsException.
		// Only the first two lines are drawn.
		BasicFunctions.desenhaTexto(informacao.split("\n")[0], 23, getSpriteBatch());
		BasicFunctions.desenhaTexto(informacao.split("\n")[1], 22, getSpriteBatch());
	}

	public void drawAnimacaoFinal() {
		// Verifica o resultado do jogo e roda a animacao
		if (matchResult == MatchResults.WIN) {
			runFinalAnimation(getSpriteBatch(), ganhaAnimation);
		} else if (matchResult == MatchResults.LOSE) {
			runFinalAnimation(getSpriteBatch(), loseAnimation);
		} else if (matchResult == MatchResults.DRAW) {
			runFinalAnimation(getSpriteBatch(), empataAnimation);
		}
	}

	/**
	 * 
	 * Desenha basicamente o basico da classe, conforme o estado de jogo em que
	 * ela esta
	 * 
	 */
	public void drawBasics() {

		switch (gameState) {
			case RODANDO:
				// A miniPause-sized square in the top-right corner. With 36 it covers x 284 to 320
				// and y 444 to 480.
				btnContinue.setBounds(320 - miniPause, 480 - miniPause, miniPause, miniPause);
				btnContinue.imageDefault = Assets.btnPausar;
				drawBackground();
				drawCoreGame();
				desenhaBotao(btnContinue);
				break;
			case PAUSADO:
				drawStatePausadoFinalizado();
				desenhaBotao(btnAjuda);
				break;
			// Same screen as paused, plus the result animation, which is hidden while help is
			// open.
			case FINALIZADO:
				drawStatePausadoFinalizado();
				if (!ajuda) {

					drawAnimacaoFinal();
				}
				desenhaBotao(btnAjuda);
				break;

		}

	}

	@Override
	public void reset() {
		super.reset();
		matchResult = MatchResults.NONE;
		// Leaves the stage FINALIZADO. Whoever restarts play must set RODANDO afterwards, as
		// pressionouContinue does.
		gameState = GameState.FINALIZADO;
	}

	private void setBtnPausePlay() {
		btnContinue.setBounds(256, 2, 64, 64);
		btnContinue.imageDefault = Assets.btnContinuar;
		btnAjuda.setBounds(128, 2, 64, 64);

	}

	// METODO VAI DESENHAR O QUE TIVER DE ACORDO PARA OS ESTADOS FINALIZADO E
	// PAUSADO
	public void drawStatePausadoFinalizado() {
		if (ajuda) {
			drawAjuda();
			// While help is shown, the help button takes the pause button's corner.
			// setBtnPausePlay puts it back at the bottom.
			btnAjuda.setBounds(320 - miniPause, 480 - miniPause, miniPause, miniPause);

		} else {
			setBtnPausePlay();
			drawBackground();
			drawCoreGame();

			desenhaBotao(btnBack);
			desenhaBotao(btnContinue);
			desenhaBotao(btnFoto);
			desenhaBotao(btnScoreBoard);
			drawCoinsText();
		}
	}

	public void pressionouContinue() {
		// SE NAO ESTIVER NA HORA DA AJUDA A FUNCAO SE APLICA
		if (!ajuda) {
			// SE ESTIVER RODANDO OBVIAMENTE VOU PAUSAR
			if (gameState == GameState.RODANDO) {
				gameState = GameState.PAUSADO;
			} else { // SE ESTIVER FINALIZADO, VOU CHAMAR O RESET PARA COMECAR
						// O JOGO. SE ESTIVER PAUSADO, VOLTO A RODAR
				if (gameState == GameState.FINALIZADO) {
					// Restarting a finished match gives 10 happiness and rechecks the pet status
					// before play resumes.
					reset();
					gameScreen.getGameManager().addFelicidade(10);
					gameScreen.getGameManager().checkBobStatus();
					gameState = GameState.RODANDO;
				} else {
					gameState = GameState.RODANDO;
				}

			}

		}
		// Runs even while help is open, so the next result animation always starts from the right
		// edge.
		xFinalAnimation = 320;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// MOVE tera as coordenadas reais da tela x/y
		move.set(x, y, 0);

		// PEGO O MOVE E DESPROJETO COM AS COORDENADAS REAIS DA CAMERA
		getCamera().unproject(move);

		// VERDADEIRO CONTINUAR/PLAY
		if (encostouNoBotao(btnContinue, move.x, move.y) && !ajuda) {
			// reset leaves gameState FINALIZADO, so pressionouContinue still takes its restart
			// branch.
			if (gameState == GameState.FINALIZADO) {
				reset();
			}
			pressionouContinue();

		} else if (gameState == GameState.RODANDO) {
			fazerTouchDownGameRodando();
		} else if (encostouNoBotao(btnAjuda, move.x, move.y)) {
			pressionouAjuda();
		} else if (encostouNoBotao(btnBack, move.x, move.y) && !ajuda) {
			pressionouBack();
		} else if (encostouNoBotao(btnFoto, move.x, move.y) && !ajuda) {
			BasicFunctions.tirarFoto(gameScreen);
		} else if (encostouNoBotao(btnScoreBoard, move.x, move.y) && !ajuda) {
			pressionouScoreBoard();
		}

		// The touch is never reported as handled.
		return false;

	}

	public abstract void drawCoreGame();

	public void superDispose() {
		// ANTES DE ALTERAR PARA A PROXIMA TELA, DEVO MATAR OS RECURSOS DESTA
		// TELA

		if (btnBack != null) {
			btnBack.meuDispose();
		}
		if (btnContinue != null) {
			btnContinue.meuDispose();
		}
		if (btnAjuda != null) {
			btnAjuda.meuDispose();
		}
		if (btnFoto != null) {
			btnFoto.meuDispose();
		}
		if (btnScoreBoard != null) {
			btnScoreBoard.meuDispose();
		}

		// The shared default and options backgrounds are kept. Any other background texture
		// belongs to this stage and is released here.
		if (background != Assets.bgPadrao && background != Assets.bgOpcoes) {
			background.getTexture().dispose();
		}

		// Each frame of the result animations loaded its own Texture in the constructor.
		for (int i = 0; i < 3; i++) {
			perdeSpriteSheet.get(i).getTexture().dispose();
			ganhaSpriteSheet.get(i).getTexture().dispose();
			empataSpriteSheet.get(i).getTexture().dispose();
		}

		// Runs last, after the buttons, background and animations have been released.
		dispose();
	}

	public void pressionouBack() {
		callScreen(this, gameScreen.getGameManager().jogarStage);
	}

	@Override
	public void setScreen() {}

	public abstract void pressionouScoreBoard();
}
