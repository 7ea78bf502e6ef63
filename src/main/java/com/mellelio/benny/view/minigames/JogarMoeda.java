/*
 * Runs a coin-toss minigame: the player sets a wager through a text prompt, picks a face by
 * touching one of two buttons, and the coin spins for about three seconds before the round is
 * settled. A positive tempoAcumulado marks a spin in progress. Each frame, drawCoreGame draws the
 * coin from that timer and matchResult, then calls checkEndOfMatch, which advances the timer,
 * adjusts coins and sets the finished state. reset clears the timer and the wager between rounds.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

import java.util.Random;

public class JogarMoeda extends GameStage implements Input.TextInputListener {

    private Button btnGame1;
    private Button btnGame2;
    private Button btnGame3;

    /**
     * True when btnGame1's face was picked, false for btnGame2; compared with a random boolean to
     * decide the round.
     */
    private boolean escolhido;
    private Random rand;
    /**
     * Seconds since the spin began; zero means no spin, and any positive value means the coin is
     * spinning.
     */
    private float tempoAcumulado;

    private float tamanhoMoeda = 256;
    private float yMoeda = 180;
    /**
     * 160 - 256/2 = 32, so the 256-wide coin is centred on x = 160.
     */
    private float xMoeda = 160-(tamanhoMoeda/2);
    private int valorAposta = 0;

    private TextureRegion moeda1;
    private TextureRegion moeda2;
    private TextureRegion moeda3;
    private TextureRegion moeda4;
    private Array<TextureRegion> moedas;
    private Animation moeda;


    public JogarMoeda(GameScreen gameScreen) {
        super(gameScreen);
        this.background = Assets.bgPadrao;
        this.infoBoard = Assets.infoBoard4Linhas;
        loadNavigationGameButtons();

        rand = new Random();

        textoAjuda = BasicFunctions.idioma.helpJogarMoeda;
        btnGame1 = new Button(32, 90,64,64,new TextureRegion(new Texture("images/moeda1.png")));
        // moeda1 is reassigned below, so this wallpaper stays reachable only through background,
        // which replaces the one set above.
        background = moeda1 = new TextureRegion(new Texture(Gdx.files.internal("images/wallpapers/348.png")));
        btnGame2 = new Button(224, 90,64,64,new TextureRegion(new Texture(Gdx.files.internal("images/moeda2.png"))));
        btnGame3 = new Button(128, 2,64,64,Assets.btnComprar);
        moeda1 = new TextureRegion(new Texture(Gdx.files.internal("images/moeda1.png")));
        moeda2 = new TextureRegion(new Texture(Gdx.files.internal("images/moeda2.png")));
        moeda3 = new TextureRegion(new Texture(Gdx.files.internal("images/moeda3.png")));
        moeda4 = new TextureRegion(new Texture(Gdx.files.internal("images/moeda4.png")));
        // Frame order 1,3,4,2,3,4 alternates the two faces with the other frames between them; at
        // 0.03 s per frame, one loop takes 0.18 s.
        moedas = new Array<TextureRegion>(6);
        moedas.add(moeda1);
        moedas.add(moeda3);
        moedas.add(moeda4);
        moedas.add(moeda2);
        moedas.add(moeda3);
        moedas.add(moeda4);
        moeda = new Animation(.03f,moedas, Animation.LOOP);

        reset();
        Assets.musicSpin.setVolume(1);
    }

    @Override
    public void draw() {
        getSpriteBatch().setProjectionMatrix(getCamera().combined);
        getSpriteBatch().begin();
        drawBasics();
        getSpriteBatch().end();
    }



    /**
     * Acts only while RODANDO, and the timer grows by the frame delta only after a touch has made
     * it positive. After more than 3 s the round is decided by a fair random boolean. A win adds
     * the wager plus a bonus of 10; a loss subtracts the wager. For example, a wager of 20 gives
     * +30 or -20.
     */
    private void checkEndOfMatch(){
        if (gameState == GameState.RODANDO) {
            if (tempoAcumulado > 3){
                if (escolhido == rand.nextBoolean()) {
                    matchResult = MatchResults.WIN;
                    gameScreen.getGameManager().addCoins(valorAposta);
                    gameScreen.getGameManager().addCoins(10);
                } else {
                    matchResult = MatchResults.LOSE;
                    gameScreen.getGameManager().addCoins(-valorAposta);
                }
                gameState = GameState.FINALIZADO;
                Assets.musicSpin.stop();
                // Each win raises the running win count and submits that total to the leaderboard.
                if (matchResult == MatchResults.WIN) { gameScreen.getGameManager().vitoriasAcumuladasJogarMoeda++;  gameScreen.getGameManager().metodosEspecificos.enviaScoreLeaderboard(SwarmConsts.Leaderboard.COIN_TOSS_MASTER_ID,gameScreen.getGameManager().vitoriasAcumuladasJogarMoeda);}
                // Zeroing the timer stops any further accumulation.
                tempoAcumulado = 0;
            } else {
                if (tempoAcumulado > 0){
                    tempoAcumulado += Gdx.graphics.getDeltaTime();
                }
            }
        }
    }

    @Override
    public void fazerTouchDownGameRodando() {
        if(encostouNoBotao(btnGame1,move.x,move.y)){
            escolhido = true;
            // a tiny positive value starts the spin timer
            if (tempoAcumulado == 0) {
                tempoAcumulado = 0.000000001f;
            }
            Assets.musicSpin.setLooping(true);
            Assets.musicSpin.play();
        } else if(encostouNoBotao(btnGame2,move.x,move.y)){
            escolhido = false;
            if (tempoAcumulado == 0) {
                tempoAcumulado = 0.000000001f;
            }
            Assets.musicSpin.setLooping(true);
            Assets.musicSpin.play();
        } else if(encostouNoBotao(btnGame3,move.x,move.y)){
                Gdx.input.getTextInput(this, "Benny", "");
        }
    }

    @Override
    public void drawCoreGame() {
        desenhaBotao(btnGame1);
        desenhaBotao(btnGame2);
        desenhaBotao(btnGame3);
        drawCoinsText();
        drawInformacaoEmCima(BasicFunctions.idioma.textoValorApostado+valorAposta);
        if (matchResult == MatchResults.NONE){
            // With no result yet, the animation plays while the spin runs; otherwise moeda2 is
            // shown still.
            if (tempoAcumulado > 0){
                // The frame comes from the shared state time, not tempoAcumulado, so the
                // animation's phase is not tied to when the spin started.
                getSpriteBatch().draw(moeda.getKeyFrame(BasicFunctions.getStateTime()),xMoeda,yMoeda,tamanhoMoeda,tamanhoMoeda);
            } else {
                getSpriteBatch().draw(moeda2,xMoeda,yMoeda,tamanhoMoeda,tamanhoMoeda);
            }
        } else if (matchResult == MatchResults.WIN) {
            if (escolhido) {
                getSpriteBatch().draw(moeda1, xMoeda, yMoeda, tamanhoMoeda, tamanhoMoeda);
            } else {
                getSpriteBatch().draw(moeda2, xMoeda, yMoeda, tamanhoMoeda, tamanhoMoeda);
            }
        } else if (matchResult == MatchResults.LOSE){
            if (escolhido) {
                getSpriteBatch().draw(moeda2, xMoeda, yMoeda, tamanhoMoeda, tamanhoMoeda);
            } else {
                getSpriteBatch().draw(moeda1, xMoeda, yMoeda, tamanhoMoeda, tamanhoMoeda);
            }
        }
        // This runs after drawing, so a settled result first appears on the next frame.
        checkEndOfMatch();
    }

    @Override
    public void reset() {
        super.reset();
        btnGame1.setTouched(false);
        btnGame2.setTouched(false);
        tempoAcumulado = 0;
        valorAposta = 0;
    }

    @Override
    public void pressionouScoreBoard() {
        gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.COIN_TOSS_MASTER_ID);
    }

    @Override
    public void meuDispose() {
        btnGame1.meuDispose();
        btnGame2.meuDispose();
        moeda1.getTexture().dispose();
        moeda2.getTexture().dispose();
        moeda3.getTexture().dispose();
        moeda4.getTexture().dispose();
        superDispose();
    }

    @Override
    public void input(String text) {
        try {
            int valorApostado = Integer.parseInt(text);
            if (valorApostado < 0) {
                valorApostado *= (-1);
            }
            if (gameScreen.getGameManager().getCoins() >= valorApostado) {
                valorAposta = valorApostado;
                if (gameScreen.getGameManager().opcaoSom) { Assets.somCompra.play(); }
                BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoObrigado);
            } else {
                BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoTemDinheiro);
                gameScreen.getGameManager().negacao();
            }
        } catch (Exception e) {
            BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoApenasDinheiro);
            gameScreen.getGameManager().negacao();
        }
    }

    @Override
    public void canceled() {

    }
}
