/*
 * Plays a simplified twenty-one against the machine, with three buttons: draw a card, stop, and
 * set a bet through a text-input dialog. Each drawn card adds its rank to the player's total, with
 * picture cards counting 10, and checkEndOfMatch is run after every draw. Pressing stop switches
 * to the machine, which draws in a loop until checkEndOfMatch settles a result. Both hands are
 * stored in the same card and rectangle arrays, the player's from near the top of the screen and
 * the machine's from mid-screen. The result adds or removes coins according to the bet and counts
 * wins for the leaderboard.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

public class VinteUm extends GameStage implements Input.TextInputListener {

	/**
	 * Once true, darCartaPlayer does nothing and darCartaMaquina deals, so the player can no
	 * longer draw.
	 */
	private boolean stop = false;
	private float larguraCarta = 64;
	private float alturaCarta = 64;
	/**
	 * The bet is 0 until input accepts a value, and reset clears it, so each match needs a new
	 * bet.
	 */
	private int valorAposta = 0;

	private Array<TextureRegion> cartasPlayer;
	private Array<Rectangle> recPlayer;
	/**
	 * The card sheet is split into 32 by 43 cells, with rows indexed by rank minus one and columns
	 * by suit.
	 */
	private TextureRegion[][] cartas;
	private TextureRegion cartasJuntas;
	private float linhaCartaPlayer; // altura da linha atual de cartas
	/**
	 * Four cards fit on a row; at the fifth, the row drops by the card height plus 10 pixels.
	 */
	private int contCartaPlayer; // quantidade de cartas na linha atual
	private int pontosPlayer;
	private int pontosMaquina;
	private int sorteado;
	private int naipe;
	private int aux;

	private Button btnGame3;
	private Button btnGame2;
	private Button btnGame1;

	private Sound somCarta = Gdx.audio.newSound(Gdx.files.internal("sounds/audio_cassette_tape_inlay_card_remove_from_case.mp3"));

	public VinteUm(GameScreen gameScreen){
		super(gameScreen);

		this.background = new TextureRegion(new Texture(Gdx.files.internal("images/blackjack.png")));
		this.infoBoard = Assets.infoBoard4Linhas;

		loadNavigationGameButtons();
		this.textoAjuda = BasicFunctions.idioma.help21;

		btnGame3 = new Button(5, 1, false, new TextureRegion(new Texture(Gdx.files.internal("images/btnPararCartas.png"))), null);
		btnGame2 = new Button(5, 3, false, Assets.btnComprar, null);
		btnGame1 = new Button(5, 5, false, Assets.btnUsar, null);

		cartasJuntas = new TextureRegion(new Texture(Gdx.files.internal("images/cartas.png")));
		cartas = cartasJuntas.split(32, 43);

		cartasPlayer = new Array<TextureRegion>(5);
		recPlayer = new Array<Rectangle>(5);

		reset();
	}

	public void draw(){

		getSpriteBatch().setProjectionMatrix(getCamera().combined);

		getSpriteBatch().begin();
		drawBasics();

		if(!ajuda){

			drawInformacaoEmCimaDuasLinhas(BasicFunctions.idioma.voce + pontosPlayer + "\n" + gameScreen.getGameManager().nome + ": " + pontosMaquina);
			desenhaBotao(btnContinue);
		}

		getSpriteBatch().end();
	}

	private void checkEndOfMatch(){

		// Example after stop: the player stands on 18 and the machine draws 10 then 9; 19 exceeds
		// 18 with stop set, so the player loses. A draw of 8 instead would reach 18 and be a tie.
		if(pontosPlayer > 21 && pontosMaquina > 21)
			matchResult = MatchResults.DRAW;
		else if(pontosPlayer > 21)
			matchResult = MatchResults.LOSE;
		else if(pontosMaquina > 21)
			matchResult = MatchResults.WIN;
		else if(pontosPlayer == 21 && pontosMaquina == 21)
			matchResult = MatchResults.DRAW;
		else if(pontosPlayer == pontosMaquina)
			matchResult = MatchResults.DRAW;
		else if(pontosPlayer > 21 && pontosMaquina < 21)
			matchResult = MatchResults.LOSE;
		else if(pontosMaquina == 21 && pontosPlayer != 21)
			matchResult = MatchResults.LOSE;
		else if(pontosPlayer < 21 && pontosMaquina > pontosPlayer && stop == true)
			matchResult = MatchResults.LOSE;
		else if(pontosPlayer < 21 && pontosMaquina > 21)
			matchResult = MatchResults.WIN;
		else if(pontosPlayer == 21 && pontosMaquina != 21)
			matchResult = MatchResults.WIN;


		// While no branch above matched, the result stays NONE and the match goes on.
		if(matchResult != MatchResults.NONE){

			gameState = GameState.FINALIZADO;

			if(matchResult == MatchResults.WIN){
				gameScreen.getGameManager().vitoriasAcumuladas21++;
				gameScreen.getGameManager().metodosEspecificos.enviaScoreLeaderboard(SwarmConsts.Leaderboard.BLACKJACK_MASTER_ID, gameScreen.getGameManager().vitoriasAcumuladas21);
				gameScreen.getGameManager().addCoins(valorAposta);
				// A win returns the bet plus a 10-coin bonus; a loss removes the bet; a draw adds
				// half the bet by integer division (7 gives 3) plus 5.
				gameScreen.getGameManager().addCoins(10);
			}else if(matchResult == MatchResults.LOSE)
				gameScreen.getGameManager().addCoins(-valorAposta);
			else if(matchResult == MatchResults.DRAW){
				gameScreen.getGameManager().addCoins(valorAposta / 2);
				gameScreen.getGameManager().addCoins(5);
			}
		}
	}

	public void fazerTouchDownGameRodando(){

		if(encostouNoBotao(btnGame1, move.x, move.y)){
			darCartaPlayer();
			checkEndOfMatch();
		}else if(encostouNoBotao(btnGame3, move.x, move.y)){

			stop = true;
			// The machine's cards start on a new layout row at 240 - 64 = 176 pixels.
			linhaCartaPlayer = 240 - alturaCarta;
			contCartaPlayer = 0;

			// The machine's total grows by at least 1 per card, so it passes the player's total or
			// 21 within a bounded number of draws and the loop ends.
			while(matchResult == MatchResults.NONE){
				darCartaMaquina();
				checkEndOfMatch();
			}
		}else if(encostouNoBotao(btnGame2, move.x, move.y)){
			// The bet arrives asynchronously through input once the player confirms the dialog.
			Gdx.input.getTextInput(this, "Benny", "");
		}
	}

	private void darCartaPlayer(){

		if(stop == false){

			if(gameScreen.getGameManager().opcaoSom)
				somCarta.play();

			// The random value is clamped into the rank range 1 to 13, which is needed because the
			// sheet row is taken as sorteado - 1.
			sorteado = BasicFunctions.getNumero(14);
			if(sorteado > 13)
				sorteado = 13;
			if(sorteado < 1)
				sorteado = 1;

			// Weighted suit choice: above 8 gives column 3, 6 to 8 gives 2, 4 and 5 give 1,
			// anything lower gives 0.
			naipe = BasicFunctions.getNumero(10);
			if(naipe > 8)
				naipe = 3;
			else if(naipe > 5)
				naipe = 2;
			else if(naipe > 3)
				naipe = 1;
			else
				naipe = 0;

			if(contCartaPlayer > 3){

				contCartaPlayer = 0;
				linhaCartaPlayer -= alturaCarta + 10.0f;
			}

			recPlayer.add(new Rectangle(larguraCarta * contCartaPlayer, linhaCartaPlayer, larguraCarta, alturaCarta));
			cartasPlayer.add(cartas[sorteado - 1][naipe]);
			contCartaPlayer++;

			// Capping happens after the sprite is picked, so a king still shows its own image but
			// scores 10.
			if(sorteado > 10)
				sorteado = 10;

			pontosPlayer += sorteado;
		}
	}

	private void darCartaMaquina(){

		// Same dealing as darCartaPlayer, but it only runs after stop and adds to the machine's
		// total.
		if(stop == true){

			if(gameScreen.getGameManager().opcaoSom)
				somCarta.play();

			sorteado = BasicFunctions.getNumero(14);
			if(sorteado > 13)
				sorteado = 13;
			if(sorteado < 1)
				sorteado = 1;

			naipe = BasicFunctions.getNumero(10);
			if(naipe > 8)
				naipe = 3;
			else if(naipe > 5)
				naipe = 2;
			else if(naipe > 3)
				naipe = 1;
			else
				naipe = 0;

			if(contCartaPlayer > 3){

				contCartaPlayer = 0;
				linhaCartaPlayer -= alturaCarta + 10.0f;
			}

			recPlayer.add(new Rectangle(larguraCarta * contCartaPlayer, linhaCartaPlayer, larguraCarta, alturaCarta));
			cartasPlayer.add(cartas[sorteado - 1][naipe]);
			contCartaPlayer++;

			if(sorteado > 10)
				sorteado = 10;

			pontosMaquina += sorteado;
		}
	}


	@Override
	public void drawCoreGame() {

		desenhaBotao(btnGame1);
		desenhaBotao(btnGame2);
		desenhaBotao(btnGame3);
		drawCoinsText();

		aux = 0;

		// Cards and rectangles are added in pairs, so aux indexes the rectangle that matches each
		// card.
		for(TextureRegion carta : cartasPlayer){
			getSpriteBatch().draw(carta, recPlayer.get(aux).x, recPlayer.get(aux).y, larguraCarta, alturaCarta);
			aux++;
		}
	}

	@Override
	public void reset(){
		super.reset();
		btnGame1.setTouched(false);
		btnGame2.setTouched(false);
		stop = false;
		contCartaPlayer = 0;
		// The player's first row starts at 480 - 128 = 352 pixels.
		linhaCartaPlayer = 480 - (alturaCarta * 2);
		pontosPlayer = 0;
		pontosMaquina = 0;
		sorteado = 0;
		contCartaPlayer = 0;
		stop = false;
		cartasPlayer.clear();
		recPlayer.clear();
		valorAposta = 0;
	}

	@Override
	public void pressionouScoreBoard(){

		gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.BLACKJACK_MASTER_ID);
	}

	public void meuDispose(){

		btnGame2.meuDispose();
		btnGame3.imageDefault.getTexture().dispose();
		cartasJuntas.getTexture().dispose();
		somCarta.dispose();
		superDispose();
	}

	@Override
	public void input(String text) {

		try{

			// A non-number makes parseInt throw, which ends in the catch below with a message and
			// a refusal.
			int valorApostado = Integer.parseInt(text);

			// A negative entry is taken as its size, so -50 bets 50.
			if(valorApostado < 0)
				valorApostado = valorApostado * -1;

			// A bet is accepted only if it does not exceed the coins held; otherwise the previous
			// bet is kept.
			if(gameScreen.getGameManager().getCoins() >= valorApostado){

				valorAposta = valorApostado;

				if(gameScreen.getGameManager().opcaoSom)
					Assets.somCompra.play();

				BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoObrigado);

			}else{
				BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoTemDinheiro);
				gameScreen.getGameManager().negacao();
			}

		}catch(Exception e){

			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoApenasDinheiro);
			gameScreen.getGameManager().negacao();
		}
	}

	@Override
	public void canceled() {
	}
}
