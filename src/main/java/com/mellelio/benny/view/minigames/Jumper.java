/*
 * Runs a vertical jumping minigame: the player bounces up from platforms, collects coins and must
 * avoid bats, and the run ends when the player falls below the visible area. update() applies
 * gravity and accelerometer steering, moves the platforms and bats, then checks bat, platform and
 * coin collisions and the end condition, in that order. Platforms, coins and bats come from pools
 * and are generated in batches of ten above the highest platform. The camera only follows the
 * player upward, and limiteBaixo, the bottom of the visible area, is used to keep the background,
 * boards and buttons on screen.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.model.Inimigo;
import com.mellelio.benny.model.Moeda;
import com.mellelio.benny.model.Plataforma;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

import java.util.Random;

public class Jumper extends GameStage {
    /**
     * True while the player is falling; a bounce sets it false until the rise passes limitePulo.
     */
    private boolean down = true;
    /**
     * World y of the bottom of the visible area; draw() sets it to the camera y minus pulo, and
     * platforms below it are freed.
     */
    private float limiteBaixo;
    /**
     * Height at which the current rise ends; each bounce sets it to the bounce height plus pulo *
     * 1.05.
     */
    private float limitePulo = 240;
    /**
     * Base jump height, also the distance from the camera centre down to limiteBaixo and the
     * vertical gap used when spacing platforms.
     */
    private float pulo = 240;
    /**
     * Initial upward speed of a bounce, in units per tick; moving platforms use half of it and
     * bats a quarter.
     */
    private float velocidade = 12;
    private float larguraPlataforma = 80;
    private float alturaPlataforma = 24;
    /**
     * Current vertical speed, in units per tick; it grows while falling and shrinks while rising.
     */
    private float fatorGravidade = 0;
    /**
     * Scratch random value, reused for several independent draws inside gerarObjetosJogo.
     */
    float aux;
    /**
     * Index counter used while walking animacaoMoedaTime in drawCoreGame.
     */
    int cont;
    /**
     * Speed change per tick; hitting a bat raises it to 20, so the player can no longer rise, and
     * reset() restores it to 0.2.
     */
    private float gravidade = 0.2f;
    private float larguraMoeda = 20;
    private float larguraInimigo = 30;
    /**
     * Bats are only generated while the player is above this height.
     */
    private float alturaParaComecarInimigo = 5000;

    private Random rand = new Random();
    /**
     * When fewer platforms than this remain, another batch of quantidadePlataformas is generated.
     */
    private int limiteMinimoPlataformas = 8;
    private int quantidadePlataformas = 10;
    /**
     * Score shown as the reached height; it is the player's current y, so it drops while falling.
     */
    int pontos = 0;
    /**
     * Base y of the navigation buttons, read once before reset() shifts them; every button
     * position is this plus limiteBaixo.
     */
    private float yBotao;

    int tempoBrilhoMoeda = 1; // tempo em segundos para o brilho sumir

    /**
     * Sounds are loaded when the field is initialised, so the instance must be built after the
     * audio backend is available; meuDispose releases both.
     */
    private Sound somCarta = Gdx.audio.newSound(Gdx.files
            .internal("sounds/audio_cassette_tape_inlay_card_remove_from_case.mp3"));

    private Sound somPegaMoeda = Gdx.audio.newSound(Gdx.files
            .internal("sounds/multimedia_tone_signifies_end.mp3"));

    private Plataforma plataformaObj;

    /**
     * The pools hand back freed objects instead of allocating new ones, so every obtained object
     * is passed through init() before use.
     */
    private final Pool<Plataforma> plataformaPool = new Pool<Plataforma>() {
        @Override
        protected Plataforma newObject() {
            return new Plataforma();
        }
    };

    private Moeda moedaObj;

    private final Pool<Moeda> moedaPool = new Pool<Moeda>() {
        @Override
        protected Moeda newObject() {
            return new Moeda();
        }
    };

    private Inimigo inimigoObj;

    private final Pool<Inimigo> inimigoPool = new Pool<Inimigo>() {
        @Override
        protected Inimigo newObject() {
            return new Inimigo();
        }
    };

    /**
     * Positions of coin-shine effects, kept index-for-index in step with the capture times in
     * animacaoMoedaTime; any removal must drop the same index from both arrays.
     */
    private Array<Vector2> animacaoMoeda;
    private Array<Float> animacaoMoedaTime;

    private TextureRegion plataforma1, plataforma2, plataforma3;
    private TextureRegion inimigo1, inimigo2, inimigo3;
    private Animation morcego;
    private TextureRegion moedaImagem;
    private TextureRegion moedaBrilho1, moedaBrilho2, moedaBrilho3;
    private Animation brilhoMoeda;

    private Actor player;
    private Array<Plataforma> plataformas;
    private Array<Moeda> moedas;
    private Array<Inimigo> inimigos;

    /**
     * gameScreen é a tela que controla a regra de funcionamento geral do jogo
     * @param gameScreen
     */
    public Jumper(GameScreen gameScreen) {
        super(gameScreen);

        loadNavigationGameButtons();

        // Both arrays must exist before reset() runs at the end of the constructor, because
        // reset() clears them.
        animacaoMoeda = new Array<Vector2>(quantidadePlataformas);
        animacaoMoedaTime = new Array<Float>(quantidadePlataformas);

        infoBoard = Assets.infoBoard3Linhas;

        background = new TextureRegion(new Texture(
                Gdx.files.internal("images/jumperFundo1.png")));
        plataforma1 = new TextureRegion(new Texture(
                Gdx.files.internal("images/plataforma1.png")));
        plataforma2 = new TextureRegion(new Texture(
                Gdx.files.internal("images/plataforma2.png")));
        plataforma3 = new TextureRegion(new Texture(
                Gdx.files.internal("images/plataforma3.png")));
        inimigo1 = new TextureRegion(new Texture(
                Gdx.files.internal("images/inimigoJumper1.png")));
        inimigo2 = new TextureRegion(new Texture(
                Gdx.files.internal("images/inimigoJumper2.png")));
        inimigo3 = new TextureRegion(new Texture(
                Gdx.files.internal("images/inimigoJumper3.png")));
        // Bat frames change every 0.3 s and play forward then backward.
        morcego = new Animation(0.3f, inimigo1, inimigo2, inimigo3);
        morcego.setPlayMode(Animation.LOOP_PINGPONG);
        moedaImagem = new TextureRegion(new Texture(
                Gdx.files.internal("images/moeda.png")));
        moedaBrilho1 = new TextureRegion(new Texture(
                Gdx.files.internal("images/moedaa.png")));
        moedaBrilho2 = new TextureRegion(new Texture(
                Gdx.files.internal("images/moedab.png")));
        moedaBrilho3 = new TextureRegion(new Texture(
                Gdx.files.internal("images/moedac.png")));
        // Coin shine cycles through its three frames every 0.1 s per frame.
        brilhoMoeda = new Animation(0.1f, moedaBrilho1, moedaBrilho2,
                moedaBrilho3);
        brilhoMoeda.setPlayMode(Animation.LOOP);

        player = new Actor();

        plataformas = new Array<Plataforma>(quantidadePlataformas);
        moedas = new Array<Moeda>(quantidadePlataformas);
        inimigos = new Array<Inimigo>(quantidadePlataformas);

        textoAjuda = BasicFunctions.idioma.helpJumper;

        // Must be read before reset(), because reset() moves btnContinue to yBotao + limiteBaixo
        // and reading it afterwards would add the offset twice.
        yBotao = btnContinue.getY();

        // Builds the first batch of platforms and places the player, the floor and the camera.
        reset();
    }

    /**
     * gera o jogo
     * @param plataformaY
     */
    private void gerarObjetosJogo(float plataformaY) {
        // Appends quantidadePlataformas platforms, each higher than the last, starting above
        // plataformaY, with an optional coin and bat over each.
        for (int i = 0; i < quantidadePlataformas; i++) {
            // x falls in [40, 280): a random fraction of 240 plus half a platform width.
            float x = rand.nextFloat()
                    * (320 - larguraPlataforma)
                    + larguraPlataforma / 2;

            // 30% of platforms start half off the left edge at -40; the next 20% draw can still
            // override this with 0.
            if (rand.nextFloat() < 0.3)
                x = -(larguraPlataforma / 2);
            if (rand.nextFloat() < 0.2)
                x = 0;

            // Vertical gap: when aux is below 0.5 it is the full 240, otherwise aux * 240, for
            // example 0.75 gives 180, so gaps range from 120 to 240.
            aux = rand.nextFloat();
            float offset = (aux < 0.5f ? 1 : aux) * pulo;

            plataformaY += offset;


            // Type shares: 10% MOVEL, 10% MOVEL_REVERSA, 10% PING_PONG, 20% DOUBLE_SIZE, 50%
            // ESTATICA.
            aux = rand.nextFloat();
            Plataforma plataforma = plataformaPool.obtain();
            plataforma.init(
                    aux > 0.9f ? Plataforma.TIPOS_PLATAFORMA.MOVEL
                            : aux > 0.8f ? Plataforma.TIPOS_PLATAFORMA.MOVEL_REVERSA
                            : aux > 0.7f ? Plataforma.TIPOS_PLATAFORMA.PING_PONG
                            : aux > 0.5f ? Plataforma.TIPOS_PLATAFORMA.DOUBLE_SIZE :
                            Plataforma.TIPOS_PLATAFORMA.ESTATICA);

            // DOUBLE_SIZE platforms are 160 wide, all the others 80.
            if (plataforma.tipoPlataforma.equals(Plataforma.TIPOS_PLATAFORMA.DOUBLE_SIZE))
                plataforma.setBounds(x, plataformaY, larguraPlataforma * 2, alturaPlataforma);
            else
                plataforma.setBounds(x, plataformaY, larguraPlataforma, alturaPlataforma);

            plataformas.add(plataforma);

            // One draw decides both extras: above 0.6 gives a coin (40%), and above 0.8 also gives
            // a bat, so a bat always shares its spot with a coin.
            aux = rand.nextFloat();
            if (aux > 0.6f) {
                // Gera uma nova moeda.
                Moeda moeda = moedaPool.obtain();
                moeda.init();

                // The coin sits half a platform width right of x and half a jump (120) above the
                // platform.
                moeda.setBounds(x + (larguraPlataforma / 2),
                        plataformaY + pulo / 2, larguraMoeda, larguraMoeda);

                moedas.add(moeda);
            }

            // Gated on the player's height at generation time, so bats appear only in batches
            // generated after the player passes 5000.
            if (aux > 0.8f && player.getY() > alturaParaComecarInimigo) {
                // Gera um novo morcego.
                Inimigo inimigo = inimigoPool.obtain();
                inimigo.init();

                inimigo.setBounds(x + (larguraPlataforma / 2),
                        plataformaY + pulo / 2, larguraInimigo, larguraInimigo);

                inimigos.add(inimigo);
            }
        }
    }

    /**
     * Detecta colisão com as plataformas e libera as que foram utilizadas pelo jogador
     */
    private void checkPlatformCollisions() {
        // Bounces the player off a platform it lands on, frees used or passed platforms, and
        // refills when too few remain.
        for (int i = 0; i < plataformas.size; i++) {

            plataformaObj = plataformas.get(i);

            // A landing only counts when the player's y is above the platform's y, so hitting a
            // platform from below while rising does not bounce.
            if ((plataformaObj.tipoPlataforma == Plataforma.TIPOS_PLATAFORMA.MOVEL
                    || plataformaObj.tipoPlataforma == Plataforma.TIPOS_PLATAFORMA.DOUBLE_SIZE
                    || plataformaObj.tipoPlataforma == Plataforma.TIPOS_PLATAFORMA.ESTATICA
                    || plataformaObj.tipoPlataforma == Plataforma.TIPOS_PLATAFORMA.PING_PONG
                    || plataformaObj.tipoPlataforma == Plataforma.TIPOS_PLATAFORMA.MOVEL_REVERSA)
                    && player.getY() > plataformaObj.getY()) {

                // Only a falling player bounces; during the rise down is false and overlaps are
                // ignored.
                if (BasicFunctions.hit(player, plataformaObj) && down) {

                    if (gameScreen.getGameManager().opcaoSom)
                        Assets.somPulo.play();
                    // Example: a bounce at y = 1000 sets the top of the rise to 1000 + 252 = 1252.
                    limitePulo = player.getY() + (pulo * 1.05f);
                    fatorGravidade = velocidade;
                    down = false;
                    // Each platform carries a single bounce and is removed right after use.
                    liberaPlataforma(i);
                }
            }

            // Platforms that scrolled below the visible area are returned to the pool.
            if (plataformaObj.getY() < limiteBaixo)
                liberaPlataforma(i);
        }

        // Gera novas plataformas se o número de plataformas for menor do que o mínimo
        if (plataformas.size < limiteMinimoPlataformas) {
            // The last platform in the array is the highest one, since batches are appended in
            // rising order, so the new batch continues above it.
            gerarObjetosJogo(plataformas.peek().getY());
        }
    }

    /**
     * Detecta colisão com inimigo
     */
    private void checkInimigoCollisions() {

        // A bat hit does not end the run at once; it frees the bat and makes the player fall until
        // fimDaPartida detects the fall.
        for (int i = 0; i < inimigos.size; i++) {
            inimigoObj = inimigos.get(i);
            if (BasicFunctions.hit(player, inimigoObj)) {
                // Se colidir com o morcego, o jogador cai.

                if (gameScreen.getGameManager().opcaoSom) {
                    somCarta.play();
                }
                // With a change of 20 per tick, a rise ends on the next tick and a later bounce
                // (speed 12) turns into a fall immediately.
                gravidade = 20;

                if (gameScreen.getGameManager().opcaoVibracao)
                    Gdx.input.vibrate(100);
                liberaInimigo(i);
            }
        }
    }

    /**
     * Detecta colisão com a moeda
     */
    private void checkMoedaCollisions() {

        for (int i = 0; i < moedas.size; i++) {
            moedaObj = moedas.get(i);
            // Each coin adds one to the game manager's coin count and leaves a shine effect where
            // it was picked up.
            if (BasicFunctions.hit(player, moedaObj)) {
                gameScreen.getGameManager().addCoins(1);
                if (gameScreen.getGameManager().opcaoSom) {
                    somPegaMoeda.play(0.5f);
                }
                // Position and capture time are added together to keep the two arrays aligned.
                animacaoMoeda.add(new Vector2(moedaObj.getX(), moedaObj.getY()));
                animacaoMoedaTime.add(BasicFunctions.getStateTime());
                liberaMoeda(i);
            }
        }
    }

    /**
     * Libera as plataformas que sairam do limite
     * @param i
     */
    private void liberaPlataforma(int i) {
        // The caller must first store the element at index i in plataformaObj; the object is
        // marked inactive, returned to the pool and removed from the list.
        plataformaObj.ativo = false;
        plataformaPool.free(plataformaObj);
        plataformas.removeIndex(i);
        plataformas.shrink();
    }

    /**
     * Libera os inimigos que colidiram
     * @param i
     */
    private void liberaInimigo(int i) {
        // Same contract as liberaPlataforma: inimigoObj must already hold the element at index i.
        inimigoObj.ativo = false;
        inimigoPool.free(inimigoObj);
        inimigos.removeIndex(i);
        inimigos.shrink();
    }

    /**
     * Libera a moeda que possa ter sido coletada
     * @param i
     */
    private void liberaMoeda(int i) {
        // Same contract as liberaPlataforma: moedaObj must already hold the element at index i.
        moedaObj.ativo = false;
        moedaPool.free(moedaObj);
        moedas.removeIndex(i);
        moedas.shrink();
    }

    /**
     * Atualiza a posição do inimigo
     */
    private void updateInimigos() {
        for (int i = 0; i < inimigos.size; i++) {
            inimigoObj = inimigos.get(i);
            // Bats drift right 3 units per tick and, once past x = 320, reappear just off the left
            // edge.
            if (inimigoObj.getX() < 320) {
                inimigoObj.setPosition(inimigoObj.getX() + velocidade / 4,
                        inimigoObj.getY());
            } else {
                inimigoObj.setPosition(-inimigoObj.getWidth(),
                        inimigoObj.getY());
            }
        }
    }

    /**
     * atualiza a posição da plataforma movel
     */
    private void updatePlatforms() {
        for (int i = 0; i < plataformas.size; i++) {
            plataformaObj = plataformas.get(i);

            // MOVEL moves right 6 per tick and wraps from x >= 320 back to minus its width;
            // ESTATICA and DOUBLE_SIZE never move.
            if (plataformaObj.tipoPlataforma == Plataforma.TIPOS_PLATAFORMA.MOVEL) {
                if (plataformaObj.getX() < 320) {
                    plataformaObj.setPosition(
                            plataformaObj.getX() + velocidade / 2,
                            plataformaObj.getY());
                } else {
                    plataformaObj.setPosition(-plataformaObj.getWidth(),
                            plataformaObj.getY());
                }
            } else if (plataformaObj.tipoPlataforma == Plataforma.TIPOS_PLATAFORMA.MOVEL_REVERSA) {
                // MOVEL_REVERSA moves left 6 per tick and wraps to x = 320 once fully off the left
                // edge.
                plataformaObj.setPosition(
                        plataformaObj.getX() - velocidade / 2,
                        plataformaObj.getY());

                if (plataformaObj.getX() < -plataformaObj.getWidth()) {
                    plataformaObj.setPosition(320,
                            plataformaObj.getY());
                }
            } else if (plataformaObj.tipoPlataforma == Plataforma.TIPOS_PLATAFORMA.PING_PONG) {
                // PING_PONG stays on screen, turning back when its right edge passes 320 or its x
                // drops below 0.
                if (plataformaObj.moverParaDireita) {
                    plataformaObj.setPosition(
                            plataformaObj.getX() + velocidade / 2,
                            plataformaObj.getY());
                    if (plataformaObj.getX() > 320
                            - plataformaObj.getWidth())
                        plataformaObj.moverParaDireita = false;
                } else {
                    plataformaObj.setPosition(
                            plataformaObj.getX() - velocidade / 2,
                            plataformaObj.getY());
                    if (plataformaObj.getX() < 0)
                        plataformaObj.moverParaDireita = true;
                }
            }
        }
    }

    @Override
    public void reset() {
        // Restores the physics state so a new run starts falling from rest with normal gravity.
        super.reset();
        pontos = 0;
        gravidade = 0.2f;
        down = true;
        limitePulo = 240;
        pulo = 240;
        fatorGravidade = 0;

        // The player starts 60 by 70 at (160, 480), which is 240 above the floor set below.
        player.setBounds(160, 480, 60,
                70);

        animacaoMoeda.clear();
        animacaoMoeda.shrink();
        animacaoMoedaTime.clear();
        animacaoMoedaTime.shrink();
        plataformas.clear();
        plataformas.shrink();
        moedas.clear();
        moedas.shrink();
        inimigos.clear();
        inimigos.shrink();

        // Generation starts from y = 0, so the first platform lies between 120 and 240.
        gerarObjetosJogo(0);

        // The first platform becomes a full-width static floor at y = 240, which the falling
        // player lands on at the start.
        plataformas.get(0).setSize(320, alturaPlataforma);
        plataformas.get(0).setPosition(0, pulo);
        plataformas.get(0).tipoPlataforma = Plataforma.TIPOS_PLATAFORMA.ESTATICA;

        // Matches the value draw() derives with the camera at y = 480, so the buttons start in
        // place before the first frame.
        limiteBaixo = pulo;

        btnContinue.setPosition(btnContinue.getX(), yBotao + limiteBaixo);

        alinhaBotoes();

        // Centres the camera on the player at once instead of waiting for draw() to follow.
        getCamera().position.y = player.getY();
        draw();
    }

    /**
     * fim do jogo
     */
    public void fimDaPartida() {
        // Verifica se o jogador caiu no chão. Se sim, então o jogo acabou.
        if (player.getY() < getCamera().position.y - pulo - player.getHeight()) {
            // Reached when the player's top edge drops below limiteBaixo; for example, with the
            // camera at 1000 the limit is 1000 - 240 - 70 = 690.
            gameState = GameState.FINALIZADO;
            matchResult = MatchResults.LOSE;

            if (gameScreen.getGameManager().opcaoSom)
                Assets.somErro.play();

            alinhaBotoes();

            // The stored best score is replaced, and sent to the leaderboard, only when this run
            // beat it.
            if (gameScreen.getGameManager().pontosPorPartidaJumper < pontos) {
                gameScreen.getGameManager().pontosPorPartidaJumper = pontos;

                gameScreen.getGameManager().metodosEspecificos.enviaScoreLeaderboard(SwarmConsts.Leaderboard.THE_HIGHER_JUMP_ID,
                        gameScreen.getGameManager().pontosPorPartidaJumper);

            }
            // Once the state is FINALIZADO, update() no longer calls this method, so the end is
            // handled only once per run.
            btnContinue.setEnabled(true);
        }
    }

    /**
     * método para o leaderboard
     * ESSE MÉTODO É SOBREESCRITO
     */
    @Override
    public void pressionouScoreBoard() {
        // Opens the same leaderboard that fimDaPartida sends scores to.
        gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.THE_HIGHER_JUMP_ID);
    }

    @Override
    public void draw() {
        // faz a câmera acompanhar a altura atingida
        if (player.getY() > getCamera().position.y) {
            // The camera only moves up, so falling takes the player off the bottom of the view,
            // which is what ends the run.
            getCamera().position.y = player.getY();
        }

        // atualiza a câmera
        getCamera().update();

        // projeta a matriz usada para a visão
        getSpriteBatch().setProjectionMatrix(getCamera().combined);

        // calcula a posição do botão baseado na posição da tela
        limiteBaixo = getCamera().position.y - pulo;

        // ajusta posição do botão para acompanhar a a câmera
        btnContinue.setPosition(btnContinue.getX(), yBotao + limiteBaixo);

        // limiteBaixo and the continue button are updated before drawing so everything drawn in
        // this frame uses the new camera height.
        getSpriteBatch().begin();
        drawBasics();

        // desenha a altura atingida

        if (!ajuda) {
            // The height text and continue button are hidden while the help text is shown.
            drawInformacaoEmCima(BasicFunctions.idioma.textoAltura + pontos
                    + BasicFunctions.idioma.metros);

            // desenha o botão
            desenhaBotao(btnContinue);
        }

        getSpriteBatch().end();

    }

    @Override
    public void update() {
        // Physics, movement and collisions only run in the RODANDO state; the buttons are
        // realigned in every state.
        if (gameState == GameState.RODANDO) {
            // gravidade
            if (down) {
                // Falling speeds up by gravidade each tick and the speed is subtracted from y.
                fatorGravidade += gravidade;
                player.setY(player.getY() - fatorGravidade);
            } else {
                // Rising slows by gravidade each tick: after a bounce the steps are 11.8, 11.6 and
                // so on, passing the 252 limit after 28 ticks.
                fatorGravidade -= gravidade;
                player.setY(player.getY() + fatorGravidade);

                // Past the top of the jump the fall starts from speed zero.
                if (player.getY() > limitePulo) {
                    down = true;
                    fatorGravidade = 0;
                }
            }

            // Tilt steers the player: x changes by -3 times the accelerometer reading, so a
            // reading of 2 moves it 6 units left.
            player.setX(player.getX() + Gdx.input.getAccelerometerX() * -1f
                    / 10f * 30f);

            // mantem o jogador visível entre a direita da tela ou a esquerda
            if (player.getX() < -player.getWidth()) {
                // Leaving one side of the 320-wide area puts the player just beyond the other
                // side.
                player.setX(320);
            } else if (player.getX() > 320) {
                player.setX(-player.getWidth());
            }

            // Objects move before collisions are checked, so hits use this tick's positions, and
            // the end check runs last.
            updatePlatforms();
            updateInimigos();
            checkInimigoCollisions();
            checkPlatformCollisions();
            checkMoedaCollisions();
            fimDaPartida();

            // Updated after fimDaPartida, so the score checked there is the height from the
            // previous tick.
            pontos = (int) player.getY();

        }

        alinhaBotoes();
    }

    /**
     * corrige posição do botão quando a câmera do jogo se movimenta
     */
    private void alinhaBotoes() {
        // Every navigation button is kept at the same height relative to the bottom of the visible
        // area.
        btnAjuda.setPosition(btnAjuda.getX(), yBotao + limiteBaixo);
        btnBack.setPosition(btnBack.getX(), yBotao + limiteBaixo);
        btnFoto.setPosition(btnFoto.getX(), yBotao + limiteBaixo);
        btnScoreBoard.setPosition(btnScoreBoard.getX(), yBotao + limiteBaixo);
        btnContinue.setPosition(btnContinue.getX(), yBotao + limiteBaixo);

    }

    @Override
    public void drawCoreGame() {
        // The pet sprite is drawn over the player's invisible actor bounds.
        gameScreen.getGameManager().getPet().drawPet(getSpriteBatch(), player.getX(),
                player.getY(), player.getWidth(), player.getHeight());

        for (Inimigo inimigo : inimigos) {
            // All bats share the global state time, so they flap in step.
            getSpriteBatch().draw(
                    morcego.getKeyFrame(BasicFunctions.getStateTime()),
                    inimigo.getX(), inimigo.getY(), inimigo.getWidth(),
                    inimigo.getHeight());
        }

        for (Moeda moeda : moedas) {
            getSpriteBatch().draw(moedaImagem, moeda.getX(), moeda.getY(),
                    moeda.getWidth(), moeda.getHeight());
        }

        // Each captured coin leaves a shine animation at its last position.
        for (Vector2 animacao : animacaoMoeda) {
            getSpriteBatch().draw(
                    brilhoMoeda.getKeyFrame(BasicFunctions.getStateTime()),
                    animacao.x, animacao.y, larguraMoeda, larguraMoeda);
            // A shine more than 480 below the player is dropped, with its time at the same index.
            if (animacao.y < player.getY() - 480) {
                animacaoMoedaTime.removeIndex(animacaoMoeda.indexOf(animacao, true));
                animacaoMoeda.removeValue(animacao, true);
            }
        }

        cont = 0;
        for (Float tempo : animacaoMoedaTime) {
            // A shine expires tempoBrilhoMoeda seconds after capture; cont gives the matching
            // index in animacaoMoeda.
            if ((BasicFunctions.getStateTime() - tempo) > tempoBrilhoMoeda) {
                animacaoMoedaTime.removeValue(tempo, true);
                animacaoMoeda.removeIndex(cont);
            }
            cont++;
        }

        // Texture by type: both wrapping movers use plataforma3, PING_PONG uses plataforma2,
        // static and double-size use plataforma1.
        for (Plataforma plataforma : plataformas) {
            if (plataforma.tipoPlataforma.equals(Plataforma.TIPOS_PLATAFORMA.MOVEL)
                    || plataforma.tipoPlataforma
                    .equals(Plataforma.TIPOS_PLATAFORMA.MOVEL_REVERSA)) {
                getSpriteBatch().draw(plataforma3, plataforma.getX(),
                        plataforma.getY(), plataforma.getWidth(),
                        plataforma.getHeight());
            } else if (plataforma.tipoPlataforma
                    .equals(Plataforma.TIPOS_PLATAFORMA.PING_PONG)) {
                getSpriteBatch().draw(plataforma2, plataforma.getX(),
                        plataforma.getY(), plataforma.getWidth(),
                        plataforma.getHeight());
            } else {
                getSpriteBatch().draw(plataforma1, plataforma.getX(),
                        plataforma.getY(), plataforma.getWidth(),
                        plataforma.getHeight());
            }
        }
    }

    @Override
    public void meuDispose() {
        superDispose();

        // Each texture loaded in the constructor for platforms, bats and coins is released here,
        // followed by both sounds.
        plataforma1.getTexture().dispose();
        plataforma2.getTexture().dispose();
        plataforma3.getTexture().dispose();
        inimigo1.getTexture().dispose();
        inimigo2.getTexture().dispose();
        inimigo3.getTexture().dispose();
        moedaImagem.getTexture().dispose();
        moedaBrilho1.getTexture().dispose();
        moedaBrilho2.getTexture().dispose();
        moedaBrilho3.getTexture().dispose();

        somCarta.dispose();
        somPegaMoeda.dispose();
    }

    @Override
    public void drawBackground() {
        // The 320 by 480 background always starts at limiteBaixo, so it fills the view as the
        // camera climbs.
        getSpriteBatch().draw(background, 0, limiteBaixo, 320, 480);
    }

    @Override
    public void drawAjuda() {
        // The help text block starts 18 below the top of the visible area.
        BasicFunctions.desenhaBlocoTexto(textoAjuda, 480 + limiteBaixo -
                18, getSpriteBatch());
    }

    @Override
    public void drawCoinsText() {
        // The coin board sits 61 above the button line, with the text drawn 64 above it plus the
        // text offset.
        getSpriteBatch().draw(infoBoard, 0, yBotao + limiteBaixo - 3 + 64,
                320, 26);

        BasicFunctions.desenhaTexto(BasicFunctions.idioma.textoMoedas + gameScreen.getGameManager().getCoins(), 0, yBotao + limiteBaixo + 64 +
                BasicFunctions.COMPENSASAO_TEXTO, getSpriteBatch());
    }

    /**
     * desenha a informação no topo da tela acompanhando a câmera
     *
     * @param informacao
     */
    @Override
    public void drawInformacaoEmCima(String informacao) {
        // The board occupies the top 26 units of the visible area above the button line, and the
        // text is drawn 3 above the board's bottom.
        getSpriteBatch().draw(infoBoard, 0, yBotao + limiteBaixo + 480 -
                26, 320, 26);

        BasicFunctions.desenhaTexto(informacao, 0, yBotao + limiteBaixo + 480 +
                3 - 26 + BasicFunctions.COMPENSASAO_TEXTO, getSpriteBatch());
    }

    @Override
    public void drawBasics() {
        switch (gameState) {
            // While running, the continue button becomes a square pause button in the top-right
            // corner, 36 below the top.
            case RODANDO:
                // ponstiona o botão dentro da viewport
                btnContinue.setBounds(320 - miniPause, yBotao
                        + limiteBaixo + 480 - 36, miniPause,
                        miniPause);

                btnContinue.imageDefault = Assets.btnPausar;

                drawBackground();
                drawCoreGame();

                desenhaBotao(btnContinue);

                break;
            // Paused, the buttons return to their line; when help is shown, the help button moves
            // to the top-right corner.
            case PAUSADO:
                drawStatePausadoFinalizado();

                alinhaBotoes();

                if (ajuda)
                    btnAjuda.setBounds(320 - miniPause, yBotao
                            + limiteBaixo + 480 - 36, miniPause, miniPause);

                desenhaBotao(btnAjuda);

                break;

            case FINALIZADO:
                drawStatePausadoFinalizado();

                alinhaBotoes();
                // At the end the closing animation is drawn unless the help text is shown, in
                // which case the help button moves to the corner instead.
                if (ajuda)
                    btnAjuda.setBounds(320 - miniPause, yBotao
                            + limiteBaixo + 480 - 36, miniPause, miniPause);
                else
                    drawAnimacaoFinal();
                desenhaBotao(btnAjuda);

                break;

            default:
                break;
        }
    }
}
