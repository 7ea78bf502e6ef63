/*
 * Runs a lane-dodging boat game on a 320-wide screen, where a row of five 64-unit wave blocks
 * falls from the top with one lane left open. The boat at the bottom must be in that open lane
 * when the row passes. update moves the row down, and each time it leaves the screen it picks a
 * new open lane, raises the speed and caches points. It also tests the boat's hitbox against
 * invisible Actors placed over the closed lanes, and any hit ends the match. Taps on the left or
 * right half move the boat one lane, and drawCoreGame draws blocks from the same barreiraOff rule
 * that update uses for collisions.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

public class CorridaBarco extends GameStage {
    /**
     * Shown score; cachePontos holds pending points that feed into it one per frame.
     */
    int pontos = 0;
    int cachePontos = 0;
    private Animation corredor;
    private float duration = 0.3f;
    private TextureRegion barco1;
    private TextureRegion barco2;
    private TextureRegion barco3;
    private TextureRegion barreira;
    /**
     * Set to 44 by reset and never changed, so the boat only moves sideways.
     */
    private float yCorredor;
    private float yBarreira = 480;
    private float velocidade;
    private float larguraBarreira = 64;
    private float alturaBarreira = 64;
    private float xCorredor = 0;
    /**
     * x of the rightmost lane, set to 320 - 64 = 256 in the constructor.
     */
    private float limiteTela = 0;
    private float barreiraOff = 0; // define qual coluna da barreira fica aberta

    /**
     * Both sounds load when the object is created, before the constructor body runs.
     */
    private Sound somAfunda = Gdx.audio.newSound(Gdx.files.internal("sounds/sports_drinking_bottle_empty_water_into_basin_sink.mp3"));
    private Sound somMove = Gdx.audio.newSound(Gdx.files.internal("sounds/medicine_syrup_dosing_syringe_slide_with_no_syrup_inside.mp3"));
    /**
     * Hitboxes for the five barrier blocks; an open lane's box is parked at (-1,-1) with zero size
     * so it cannot overlap the boat.
     */
    private Actor fool1;
    private Actor fool2;
    private Actor fool3;
    private Actor fool4;
    private Actor fool5;
    /**
     * The boat's hitbox, rebuilt from xCorredor before each test.
     */
    private Actor foolCorredor;

    private Button btnEsquerda;
    private Button btnDireita;

    public CorridaBarco(GameScreen gameScreen) {
        super(gameScreen);

        loadNavigationGameButtons();

        loadTextures();

        background = new TextureRegion(new Texture(Gdx.files.internal("images/corridaBg.png")));

        limiteTela = 320 - larguraBarreira;

        fool1 = new Actor();
        fool2 = new Actor();
        fool3 = new Actor();
        fool4 = new Actor();
        fool5 = new Actor();
        foolCorredor = new Actor();

        textoAjuda = BasicFunctions.idioma.helpCorridaBarco;
        // Invisible touch areas covering the full height: left half x 0-160, right half 160-320.
        btnEsquerda = new Button(0,0,160, 480, Assets.imagemInvisivel);
        btnDireita = new Button(160,0,160, 480, Assets.imagemInvisivel);
        reset();

    }

    @Override
    public void reset() {
        super.reset();

        pontos = 0;
        cachePontos = 0;
        velocidade = 3;
        yBarreira = 480;
        barreiraOff = 0;
        yCorredor = 44;
    }

    /**
     * Passes one cached point per call and grants one coin each time the cache empties, so a
     * 10-point row yields its coin after ten frames.
     */
    private void addPontosMoedas() {
        if (cachePontos > 0){
            cachePontos--;
            pontos++;
            if (cachePontos == 0){
                gameScreen.getGameManager().addCoins(1);
            }
        }
    }

    private void fimDaPartida() {
        // Flushes any pending points before the score is compared with the stored best.
        pontos += cachePontos;
        gameScreen.getGameManager().addCoins(1);
        gameState = GameState.FINALIZADO;
        matchResult = MatchResults.LOSE;
        if (gameScreen.getGameManager().opcaoSom){
            somAfunda.play();
        }
        // Only a new best for this game is stored and sent to the leaderboard.
        if (gameScreen.getGameManager().pontosPorPartidaCorridaBarco < pontos){
            gameScreen.getGameManager().pontosPorPartidaCorridaBarco = pontos;
            gameScreen.getGameManager().metodosEspecificos.enviaScoreLeaderboard(SwarmConsts.Leaderboard.BOAT_RUN_MASTER_ID,gameScreen.getGameManager().pontosPorPartidaCorridaBarco);
        }

        btnContinue.setEnabled(true);
    }

    @Override
    public void pressionouScoreBoard() {
        gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.BOAT_RUN_MASTER_ID);
    }

    protected void loadTextures() {

        infoBoard = Assets.infoBoard3Linhas;

        barco1 = new TextureRegion(new Texture(Gdx.files.internal("images/barco1.png")));
        barco2 = new TextureRegion(new Texture(Gdx.files.internal("images/barco2.png")));
        barco3 = new TextureRegion(new Texture(Gdx.files.internal("images/barco3.png")));

        // Three-frame boat animation at 0.3 s per frame, played forward and back.
        corredor = new Animation(duration, barco1, barco2, barco3);
        corredor.setPlayMode(Animation.LOOP_PINGPONG);

        barreira = new TextureRegion(new Texture(Gdx.files.internal("images/onda.png")));
    }

    @Override
    public void draw() {
        getSpriteBatch().setProjectionMatrix(getCamera().combined);
        getSpriteBatch().begin();
        drawBasics();
        if (!ajuda){
            drawInformacaoEmCima(BasicFunctions.idioma.textoPontos+pontos);
            desenhaBotao(btnDireita);
            desenhaBotao(btnEsquerda);
            desenhaBotao(btnContinue);
        }
        getSpriteBatch().end();

    }

    @Override
    public void update() {
        if (gameState == GameState.RODANDO) {
            // Mirrors the background horizontally on every running frame, so it alternates between
            // its two orientations each frame.
            background.flip(true, false);

            // Once the row is fully below the screen (y under -64), it returns to 480 with a new
            // open lane, speed grows by 0.25 up to 18 (reached after 60 rows from 3), and 10
            // points are cached. Otherwise the row drops by the current speed.
            if (yBarreira < -alturaBarreira){
                yBarreira = 480;
                barreiraOff = BasicFunctions.getNumero(10);// 0-1 abre a primeira coluna, 2-3 a segunda, ..., 8-9 a quinta
                if (velocidade < 18){
                    velocidade+=0.25f;
                }
                cachePontos+=10;
            }else{
                yBarreira -= velocidade;
            }

            // verifica colisao do barco com a barreira
            if(yCorredor < yBarreira + alturaBarreira){

                // Values 0 and 1 open lane 0; a closed lane gets a hitbox matching its drawn
                // block.
                if (!(barreiraOff == 0 || barreiraOff == 1)){
                    fool1.setBounds(0, yBarreira, larguraBarreira, alturaBarreira);
                }else{
                    fool1.setBounds(-1, -1, 0, 0);
                }

                if (!(barreiraOff == 2 || barreiraOff == 3)){
                    fool2.setBounds(larguraBarreira, yBarreira, larguraBarreira, alturaBarreira);
                }else{
                    fool2.setBounds(-1, -1, 0, 0);
                }

                if (!(barreiraOff == 4 || barreiraOff == 5)){
                    fool3.setBounds(larguraBarreira*2, yBarreira, larguraBarreira, alturaBarreira);
                }else{
                    fool3.setBounds(-1, -1, 0, 0);
                }

                if (!(barreiraOff == 6 || barreiraOff == 7)){
                    fool4.setBounds(larguraBarreira*3, yBarreira, larguraBarreira, alturaBarreira);
                }else{
                    fool4.setBounds(-1, -1, 0, 0);
                }

                if (!(barreiraOff == 8 || barreiraOff == 9)){
                    fool5.setBounds(larguraBarreira*4, yBarreira, larguraBarreira, alturaBarreira);
                }else{
                    fool5.setBounds(-1, -1, 0, 0);
                }


                // The boat's hitbox is inset one unit on each side (62 wide) and covers only the
                // upper half of the sprite, from y+32 to y+64.
                foolCorredor.setBounds(xCorredor + 1, yCorredor + alturaBarreira/2, larguraBarreira - 2, alturaBarreira/2);

                if (BasicFunctions.hit(foolCorredor, fool1) || BasicFunctions.hit(foolCorredor, fool2) || BasicFunctions.hit(foolCorredor, fool3) || BasicFunctions.hit(foolCorredor, fool4) || BasicFunctions.hit(foolCorredor, fool5)){
                    fimDaPartida();
                }

            }

            addPontosMoedas();
        }
    }

    /**
     * Steps one 64-unit lane left, stopping at x 0; moveDireita stops at limiteTela 256, so the
     * boat stays within lanes 0-4.
     */
    private void moveEsquerda(){
        if (xCorredor > 0){
            xCorredor -= larguraBarreira;
        }
    }

    private void moveDireita(){
        if (xCorredor < limiteTela){
            xCorredor += larguraBarreira;
        }
    }

    @Override
    public void fazerTouchDownGameRodando() {
        // The move sound plays on any touch while running, including one that doesn't move the
        // boat.
        if (gameScreen.getGameManager().opcaoSom){
            somMove.play();
        }
        // The right half is checked first; the two areas don't overlap except at their shared
        // edge.
        if (encostouNoBotao(btnDireita, move.x, move.y)){
            moveDireita();
        }else if (encostouNoBotao(btnEsquerda, move.x, move.y)){
            moveEsquerda();
        }

    }

    @Override
    public void drawCoreGame() {

        // Same pairing as update: lane k is open when barreiraOff is 2k or 2k+1.
        if (!(barreiraOff == 0 || barreiraOff == 1)){
            getSpriteBatch().draw(barreira, 0, yBarreira,
                larguraBarreira, alturaBarreira);
        }

        if (!(barreiraOff == 2 || barreiraOff == 3)){
            getSpriteBatch().draw(barreira, larguraBarreira, yBarreira,
                    larguraBarreira, alturaBarreira);
        }

        if (!(barreiraOff == 4 || barreiraOff == 5)){
            getSpriteBatch().draw(barreira, larguraBarreira*2, yBarreira,
                    larguraBarreira, alturaBarreira);
        }

        if (!(barreiraOff == 6 || barreiraOff == 7)){
            getSpriteBatch().draw(barreira, larguraBarreira*3, yBarreira,
                    larguraBarreira, alturaBarreira);
        }

        if (!(barreiraOff == 8 || barreiraOff == 9)){
            getSpriteBatch().draw(barreira, larguraBarreira*4, yBarreira,
                    larguraBarreira, alturaBarreira);
        }

        // The boat animates only while running; otherwise it shows the still first frame.
        if (gameState == GameState.RODANDO){
            getSpriteBatch().draw(corredor.getKeyFrame(BasicFunctions.getStateTime()), xCorredor, yCorredor,
                    larguraBarreira, alturaBarreira);
        }else{
            getSpriteBatch().draw(barco1, xCorredor, yCorredor,
                    larguraBarreira, alturaBarreira);
        }
    }

    @Override
    public void meuDispose() {

        // Releases the textures and sounds this stage created.
        barco1.getTexture().dispose();
        barco2.getTexture().dispose();
        barco3.getTexture().dispose();
        barreira.getTexture().dispose();
        somAfunda.dispose();
        somMove.dispose();

        super.superDispose();

    }
}
