/*
 * Plays one round of rock-paper-scissors against a random computer move. A touch on one of three
 * buttons sets the player's move and calls checkEndOfMatch. That method picks the computer's move,
 * sets both result images, decides WIN, DRAW or LOSE, pays coins and ends the round. drawCoreGame
 * shows the buttons while the round runs and both moves once the computer has played. reset clears
 * the moves so no result is drawn.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

public class JoKenPo extends GameStage {
	// Jogadas do jogador e do computador
	private Jogadas player;
	private Jogadas computador;

	private int random = 0;

	// Define o tamanho das figuras
	private int larguraAlturaImagem = 180;

	private Sound somBotao = null;
	
	private TextureRegion pedra;
	private TextureRegion papel;
	private TextureRegion tesoura;
	
	private Button btnGame1;
	private Button btnGame2;
	private Button btnGame3;
	
	public JoKenPo(GameScreen gameScreen) {
		super(gameScreen);
		infoBoard = Assets.infoBoard4Linhas;

		background = new TextureRegion(new Texture(Gdx.files.internal("images/wallpapers/347.png")));
		
		// Loaded before the move buttons are built; reset at the end of the constructor relies on
		// the buttons existing.
		loadNavigationGameButtons();
				
		pedra = new TextureRegion(new Texture(Gdx.files.internal("images/pedra.png")));
		papel = new TextureRegion(new Texture(Gdx.files.internal("images/papel.png")));
		tesoura = new TextureRegion(new Texture(Gdx.files.internal("images/tesoura.png")));		
		
		btnGame1 = new Button(5, 1, false, new TextureRegion(new Texture(Gdx.files.internal("images/btnPedra.png"))), null);
		btnGame2 = new Button(5, 3, false, new TextureRegion(new Texture(Gdx.files.internal("images/btnPapel.png"))), null);
		btnGame3 = new Button(5, 5, false, new TextureRegion(new Texture(Gdx.files.internal("images/btnTesoura.png"))), null);
		
		textoAjuda = BasicFunctions.idioma.helpJoKenPo;
		
		// load sound
		somBotao = Gdx.audio.newSound(Gdx.files.internal("sounds/multimedia_pop_up_alert_tone_3.ogg"));
		
		// reset
		reset();
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();

		drawBasics();

		getSpriteBatch().end();
	}

	private void checkEndOfMatch() {

		if (gameScreen.getGameManager().opcaoSom) {
			somBotao.play(0.4f);
		}

		// sorteia a jogada do computador
		random = BasicFunctions.getNumero(9) + 1;
		// 1-3 gives rock, 4-6 gives paper, 7-9 gives scissors.
		switch (random) {
		case 1:
		case 2:
		case 3:
			computador = Jogadas.PEDRA;
			break;
		case 4:
		case 5:
		case 6:
			computador = Jogadas.PAPEL;
			break;
		case 7:
		case 8:
		case 9:
			computador = Jogadas.TESOURA;
			break;
		default:
			computador = Jogadas.TESOURA;
			break;
		}

		// The computer's image is set from its move before the player's side is looked at.
		if (computador == Jogadas.PEDRA) {
			imagemMaquina = pedra;
		} else if (computador == Jogadas.PAPEL) {
			imagemMaquina = papel;
		} else if (computador == Jogadas.TESOURA) {
			imagemMaquina = tesoura;
		}

		// pedra
		if (player == Jogadas.PEDRA) {
			imagemPlayer = pedra;
			if (computador == Jogadas.PEDRA) {
				matchResult = MatchResults.DRAW;
			} else if (computador == Jogadas.PAPEL) {
				matchResult = MatchResults.LOSE;
			} else if (computador == Jogadas.TESOURA) {
				matchResult = MatchResults.WIN;
			}
		// papel
		} else if (player == Jogadas.PAPEL) {
			imagemPlayer = papel;
			if (computador == Jogadas.PEDRA) {
				matchResult = MatchResults.WIN;
			} else if (computador == Jogadas.PAPEL) {
				matchResult = MatchResults.DRAW;
			} else if (computador == Jogadas.TESOURA) {
				matchResult = MatchResults.LOSE;
			}
		// tesoura
		} else if (player == Jogadas.TESOURA) {
			imagemPlayer = tesoura;
			if (computador == Jogadas.PEDRA) {
				matchResult = MatchResults.LOSE;
			} else if (computador == Jogadas.PAPEL) {
				matchResult = MatchResults.WIN;
			} else if (computador == Jogadas.TESOURA) {
				matchResult = MatchResults.DRAW;
			}
		}
		// A win pays 10 coins and adds one to the win total sent to the leaderboard; a draw pays
		// 5; a loss pays nothing.
		switch (matchResult) {
		case WIN:
			gameScreen.getGameManager().addCoins(10);
			gameScreen.getGameManager().vitoriasAcumuladasJoKenPo++;
			gameScreen.getGameManager().metodosEspecificos.enviaScoreLeaderboard(SwarmConsts.Leaderboard.JO_KEN_PO_MASTER_ID,gameScreen.getGameManager().vitoriasAcumuladasJoKenPo);
			break;
		case DRAW:
			gameScreen.getGameManager().addCoins(5);	
			break;
		default:			
			break;
		}

		// Each pick ends the round, whatever the result.
		gameState = GameState.FINALIZADO;
	}

	private enum Jogadas {
		PEDRA, PAPEL, TESOURA
	}

	private TextureRegion imagemMaquina;
	private TextureRegion imagemPlayer;

	@Override
	public void fazerTouchDownGameRodando() {
		// player is set before checkEndOfMatch, which reads it to pick the result and image.
		if (encostouNoBotao(btnGame1, move.x, move.y)) {			
			player = Jogadas.PEDRA;
			checkEndOfMatch();
		} else if (encostouNoBotao(btnGame2, move.x, move.y)) {			
			player = Jogadas.PAPEL;
			checkEndOfMatch();
		} else if (encostouNoBotao(btnGame3, move.x, move.y)) {			
			player = Jogadas.TESOURA;
			checkEndOfMatch();
		}
	}

	@Override
	public void drawCoreGame() {
		// The move buttons show only while the round runs, so they disappear once the result is
		// shown.
		if (gameState == GameState.RODANDO) {
			getSpriteBatch().draw(btnGame1.getImage(), btnGame1.getX(), btnGame1.getY(), btnGame1.getWidth(), btnGame1.getHeight());
			getSpriteBatch().draw(btnGame2.getImage(), btnGame2.getX(), btnGame2.getY(), btnGame2.getWidth(), btnGame2.getHeight());
			getSpriteBatch().draw(btnGame3.getImage(), btnGame3.getX(), btnGame3.getY(), btnGame3.getWidth(), btnGame3.getHeight());
		}
				
		// computador is non-null only after a round has been played, and reset sets it back to
		// null. With a size of 180, the player's image sits at x = 160 - 90 - 50 = 20, y = 100,
		// and the computer's at x = 120, y = 280.
		if(computador != null){
			getSpriteBatch().draw(imagemPlayer, ((160)-(larguraAlturaImagem/2))-50, 100, larguraAlturaImagem, larguraAlturaImagem);
			getSpriteBatch().draw(imagemMaquina, ((160)-(larguraAlturaImagem/2))+50, 280, larguraAlturaImagem, larguraAlturaImagem);
		}		
	}
	

	@Override
	public void reset() {
		super.reset();
		btnGame1.setTouched(false);
		btnGame2.setTouched(false);
		btnGame3.setTouched(false);
		random = 0;
		// Clearing the moves and images hides the result drawing until the next pick.
		computador = null;
		imagemPlayer = null;
		imagemMaquina = null;
	}
	
	@Override
	public void pressionouScoreBoard() {		
		gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.JO_KEN_PO_MASTER_ID);
	}	

	@Override
	public void meuDispose() {
		
		somBotao.dispose();		
		btnGame1.meuDispose();
		btnGame2.meuDispose();
		btnGame3.meuDispose();

		if(imagemPlayer != null && imagemPlayer.getTexture() != null)
			imagemPlayer.getTexture().dispose();
		
		if(imagemMaquina != null && imagemMaquina.getTexture() != null)
			imagemMaquina.getTexture().dispose();
		
		pedra.getTexture().dispose();
		tesoura.getTexture().dispose();		
		papel.getTexture().dispose();
		
		// Called last, after this stage's own sound, buttons and textures are released.
		superDispose();
	}
}
