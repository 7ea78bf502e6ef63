/*
 * Runs a tap-to-match stone game on a 6-column grid, where tapping a stone clears its connected
 * group of the same color when that group has three or more stones. A tap goes to checkHit, which
 * finds the group with the flood fill in encontraPedrasParaDestruir, blanks the group, queues
 * shrinking copies and adjusts the score and the time bar. Then update animates those copies,
 * pushes blanks upward so stones fall, refills the hidden rows above and rerolls stones until a
 * move exists. A time bar gains one unit every passo seconds, each tap shortens passo, and the
 * match ends once the bar passes tempoTotalBarra. After a pause without a match, the next
 * available group is highlighted as a hint.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

public class BennyDiamonds extends GameStage {
    private TextureRegion azul;
    private TextureRegion amarelo;
    private TextureRegion verde;
    private TextureRegion vermelho;
    private TextureRegion roxo;
    private Array<Button> areaPedras;
    /**
     * Detached copies of cleared stones that shrink each frame and are removed once narrower than
     * one unit; the board only settles while this list is empty.
     */
    private Array<Button> areaPedrasDestruidas;
    /**
     * Current hint group, or null; it is drawn only when it holds more than two stones.
     */
    private Array<Button> destacadas;
    /**
     * Indexed [column][row], and each cell sits at column*52, row*52. Only rows 0-7 are drawn and
     * played, while rows 8-15 act as a refill buffer above the board.
     */
    private Button pedras[][];
    /**
     * State time of the last time-bar tick, compared with passo in update.
     */
    private float tempoTap;
    private float tamanhoPedra = 52;
    private float passoDiminui = 7;
    private float alturaBarra = 20;
    private int pontos = 0;
    /**
     * Points earned but not yet shown; addPontosMoedas moves them into pontos one at a time.
     */
    private int cachePontos = 0;
    private long tempoInicio; // momento do ultimo acerto, usado para destacar uma jogada possivel
    private int tempoBarra; // unidades de tempo acumuladas na barra
    private final int tempoSemAcao = 2; //2 segundos
    private float passo; // intervalo entre incrementos da barra
    private final int barraCheia = 296;
    private final int tempoTotalBarra = 60;
    private Color corBom;
    private Color corSemiBom;
    private Color corMedio;
    private Color corSemiRuim;
    private Color corRuim;
    private Color corBarra;
    private float preenchimentoBarra = 0;
    private ShapeRenderer rawRenderer;

    public BennyDiamonds(GameScreen gameScreen) {
        super(gameScreen);

        loadNavigationGameButtons();

        // Textures must load before reset, because reset fills every cell through
        // getImagemAleatoria and would otherwise store null regions.
        loadTextures();

        // Draws the filled rectangles of the time bar, separately from the SpriteBatch.
        rawRenderer = new ShapeRenderer();

        background = Assets.bgOpcoes;

        textoAjuda = BasicFunctions.idioma.helpBennyDiamonds;

        corBom = new Color(0.6f, 0.6f, 1, 1);
        corSemiBom = new Color(0.4f, 0.9f, 0.9f, 1);
        corMedio = new Color(1, 1, 0, 1);
        corSemiRuim = new Color(1, 0, 0, 1);
        corRuim = new Color(0.8f, 0, 0, 1);

        reset();
    }


    @Override
    public void reset() {
        super.reset();
        cachePontos = 0;
        pontos = 0;
        tempoTap = 0;
        preenchimentoBarra = 0;
        tempoBarra = 0;
        passo = 1;
        // A fresh 6-by-16 grid on every reset, with all 96 cells given a random color, including
        // the hidden buffer rows.
        pedras = new Button[6][16];
        areaPedras = new Array<Button>(20);
        areaPedrasDestruidas = new Array<Button>(20);
        destacadas = null;

        for(int i =0; i < 6; i++){
            for(int j=0; j < 16; j++){
                pedras[i][j] = new Button(i*tamanhoPedra, j*tamanhoPedra, tamanhoPedra, tamanhoPedra, getImagemAleatoria());
            }
        }
    }

    /**
     * Moves one cached point into the shown score per call, so a 10-point match counts up over ten
     * frames.
     */
    private void addPontosMoedas() {
        if (cachePontos>0){
            pontos++;
            cachePontos--;
        }
    }

    private void fimDaPartida() {
        // Flushes any points still cached so the final score includes them before it is compared
        // with the stored best.
        pontos += cachePontos;

        gameState = GameState.FINALIZADO;

        if (gameScreen.getGameManager().opcaoSom){
            Assets.somErro.play();
        }

        gameScreen.getGameManager().addCoins(1);

        // Only a new best for this game is stored and sent to the leaderboard.
        if (gameScreen.getGameManager().pontosPorPartidaCrystals < pontos){
            gameScreen.getGameManager().pontosPorPartidaCrystals = pontos;
            gameScreen.getGameManager().metodosEspecificos.enviaScoreLeaderboard(SwarmConsts.Leaderboard.CRYSTALS_MASTER_ID,gameScreen.getGameManager().pontosPorPartidaCrystals);
        }

        btnContinue.setEnabled(true);

    }

    @Override
    public void pressionouScoreBoard() {
        gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(SwarmConsts.Leaderboard.CRYSTALS_MASTER_ID);
    }

    protected void loadTextures() {
        infoBoard = Assets.infoBoard4Linhas;
        azul = new TextureRegion(new Texture(Gdx.files.internal("images/azul.png")));
        amarelo = new TextureRegion(new Texture(Gdx.files.internal("images/amarelo.png")));
        verde = new TextureRegion(new Texture(Gdx.files.internal("images/verde.png")));
        vermelho = new TextureRegion(new Texture(Gdx.files.internal("images/rosa.png")));
        roxo = new TextureRegion(new Texture(Gdx.files.internal("images/roxo.png")));
    }

    @Override
    public void draw() {
        getSpriteBatch().setProjectionMatrix(getCamera().combined);
        getSpriteBatch().begin();
        super.drawBasics();
        if (!ajuda){
            super.drawInformacaoEmCima(BasicFunctions.idioma.textoPontos+pontos);
            super.desenhaBotao(btnContinue);
        }
        getSpriteBatch().end();
    }

    /**
     * Scans the visible rows from the bottom, column by column, and returns the first group of
     * three or more. If none exists, it rerolls the visible stones' colors and calls itself again
     * until one appears, so the board always keeps a playable move. The inner break during a
     * reroll only ends that row's column scan, and later rows are still rerolled.
     */
    private Array<Button> marcaPedrasQuePodemSerDestruidas(){
        Array<Button> found = null;
        boolean existe = false;
        for (int tX = 0; tX < 8; tX++){
            for(int i=0; i < 6; i++){
                found = encontraPedrasParaDestruir(pedras[i][tX]);
                if (found != null && found.size > 2) {
                    existe = true;
                    break;
                }

            }
            if (existe){
                break;
            }
        }
        // found holds the last group checked, so a size of 2 or less here means no visible cell
        // started a move.
        if (found == null || found.size <= 2){
            for (int tX = 0; tX < 8; tX++){
                for(int i=0; i < 6; i++){
                    pedras[i][tX].imageDefault = getImagemAleatoria();
                    found = encontraPedrasParaDestruir(pedras[i][tX]);
                    if (found != null && found.size > 2) {
                        break;
                    }

                }
            }
            return marcaPedrasQuePodemSerDestruidas();
        }


        return found;
    }

    @Override
    public void update() {
        if (gameState == GameState.RODANDO) {
            // Integer division makes this fire once at least 3000 ms have passed since the last
            // match or resume. Setting tempoInicio to -1 keeps the condition true, so the hint is
            // recomputed every frame until checkHit or pressionouContinue stores a new time.
            if (((System.currentTimeMillis() - tempoInicio)/1000) > tempoSemAcao){
                destacadas = marcaPedrasQuePodemSerDestruidas();
                tempoInicio = -1;
            }

            // The game ends once the bar holds more than 60 units.
            if (tempoBarra > tempoTotalBarra){
               fimDaPartida();
            }

            // Adds one unit to the bar every passo seconds of state time; passo starts at 1 and
            // drops toward 0.2 as the player taps.
            if (BasicFunctions.getStateTime() - tempoTap > passo){
                tempoBarra++;
                tempoTap = BasicFunctions.getStateTime();
            }

            addPontosMoedas();

            //Faz a animação das pedras destruidas
            for (Button b : areaPedrasDestruidas){
                // Shrinks each copy by 7 per frame and moves its corner by 3.5 so it stays
                // centered. A 52-unit stone reaches width 3 after seven frames and is removed on
                // the eighth.
                b.setBounds(b.getX() + passoDiminui/2, b.getY() + passoDiminui/2, b.getWidth() - passoDiminui, b.getHeight() - passoDiminui);
                if (b.getWidth() < 1){
                    areaPedrasDestruidas.removeValue(b, false);
                    areaPedrasDestruidas.shrink();
                }
            }

            // The board settles only after every clearing animation has finished.
            if (areaPedrasDestruidas.size < 1){

                // For each column, scanning upward through rows 0-7, an empty cell takes the stone
                // from the cell above and the blank moves into that cell. This pushes blanks
                // toward row 8 while stones fall into the gaps.
                for (int j = 0; j < 6; j++){
                    for (int i = 0; i < 8; i++){
                        if (pedras[j][i].getImage() == Assets.imagemInvisivel){
                            pedras[j][i].imageDefault = pedras[j][i+1].imageDefault;
                            pedras[j][i+1].imageDefault = Assets.imagemInvisivel;
                        }
                    }
                }

                // Any blank that reached the buffer rows gets a new random color.
                for (int j = 0; j < 6; j++){
                    for (int i = 8; i < 16; i++){
                        if (pedras[j][i].getImage() == Assets.imagemInvisivel){
                            pedras[j][i].imageDefault = getImagemAleatoria();
                        }
                    }
                }
                // The return value is unused here; the call is made for its reroll, which
                // guarantees a move on the settled board.
                marcaPedrasQuePodemSerDestruidas();
            }
        }
    }

    @Override
    public void fazerTouchDownGameRodando() {
        // Only the played rows 0-7 take taps, and only on cells that hold a stone.
        for (int j = 0; j < 6; j++){
            for (int i = 0; i < 8; i++){
                if (super.encostouNoBotao(pedras[j][i], move.x, move.y) && pedras[j][i].getImage() != Assets.imagemInvisivel) {
                    if (gameScreen.getGameManager().opcaoSom){
                        Assets.somFotoFlash.play();
                    }
                    checkHit(pedras[j][i]);
                }
            }
        }
    }

    /**
     * Flood fill: starting from b, it repeatedly scans the collected stones and adds any up, down,
     * left or right neighbour with the same image, until a full pass adds nothing. Neighbours are
     * limited to columns 0-5 and rows 0-7. The result always contains b, so a size above 2 means a
     * clearable group.
     */
    private Array<Button> encontraPedrasParaDestruir(Button b){
        // This local list shadows the areaPedras field; checkHit assigns the result to the field.
        Array<Button> areaPedras = new Array<Button>(10);
        areaPedras.add(b);

        boolean adicionou;
        do {
            adicionou = false;
            for(Button botao : areaPedras){
                // Recovers grid indices from position, which is exact because each grid button
                // sits at index*52.
                int i = (int)(botao.getX()/tamanhoPedra);
                int j = (int)(botao.getY()/tamanhoPedra);


                if (j+1 < 8){
                    if (pedras[i][j+1] != null){
                        if (pedras[i][j+1].imageDefault.equals(b.imageDefault)){
                            if (!areaPedras.contains(pedras[i][j+1], true)){
                                areaPedras.add(pedras[i][j+1]);
                                adicionou = true;
                            }
                        }
                    }
                }
                if (j-1 < 0){

                }else{
                    if (pedras[i][j-1] != null){
                        if (pedras[i][j-1].imageDefault.equals(b.imageDefault)){
                            if (!areaPedras.contains(pedras[i][j-1], true)){
                                areaPedras.add(pedras[i][j-1]);
                                adicionou = true;
                            }
                        }
                    }
                }
                if (i+1 < 6){
                    if (pedras[i+1][j] != null){
                        if (pedras[i+1][j].imageDefault.equals(b.imageDefault)){
                            if (!areaPedras.contains(pedras[i+1][j], true)){
                                areaPedras.add(pedras[i+1][j]);
                                adicionou = true;
                            }
                        }
                    }
                }
                if (i-1 < 0){

                }else{
                    if (pedras[i-1][j] != null){
                        if (pedras[i-1][j].imageDefault.equals(b.imageDefault)){
                            if (!areaPedras.contains(pedras[i-1][j], true)){
                                areaPedras.add(pedras[i-1][j]);
                                adicionou = true;
                            }
                        }
                    }
                }

            }
        } while (adicionou);

        return areaPedras;
    }

    /**
     * A group of three or more gives +10 cached points and one coin, clears the hint and restarts
     * its timer, and takes 5 units off the bar without going below zero. A tap on a smaller group
     * adds 5 units instead.
     */
    private void checkHit(Button b) {
        areaPedras = encontraPedrasParaDestruir(b);
        if (areaPedras.size > 2){
            cachePontos += 10;
            gameScreen.getGameManager().addCoins(1);
            if (destacadas != null){
                destacadas.clear();
            }
            tempoInicio = System.currentTimeMillis();
            if (tempoBarra-5 > 0){
                tempoBarra -= 5;
            }else{
                tempoBarra = 0;
            }

            // Each cleared stone gets a separate Button for the shrink animation, and the grid
            // cell itself is blanked so update can refill it.
            for (Button bb : areaPedras){
                if (!areaPedrasDestruidas.contains(bb, false)){
                    areaPedrasDestruidas.add(new Button(bb.getX(), bb.getY(), bb.getWidth(), bb.getHeight(), bb.imageDefault));
                }
                bb.imageDefault = Assets.imagemInvisivel;
            }
        }else{
            tempoBarra += 5;
        }
        // Every tap, hit or miss, makes the bar tick 0.01 s faster, down to 0.2 s; from the
        // starting 1 s, that floor is reached after 80 taps.
        passo -= 0.01f;
        if (passo < 0.2f){
            passo = 0.2f;
        }
        // Empties the group list so the next tap starts fresh.
        areaPedras.clear();
        areaPedras.shrink();


    }

    @Override
    public void drawCoreGame() {
        // The batch is closed while the ShapeRenderer draws the bar and reopened for the stones,
        // so the two are never active together.
        getSpriteBatch().end();
        desenhaBarra();
        getSpriteBatch().begin();

        // Only rows 0-7 are drawn, so the buffer rows stay off the board.
        for (int j = 0; j < 6; j++){
            for (int i = 0; i < 8; i++){
                getSpriteBatch().draw(pedras[j][i].getImage(), pedras[j][i].getX(), pedras[j][i].getY(),
                        pedras[j][i].getWidth(), pedras[j][i].getHeight());
            }
        }

        for (Button b: areaPedrasDestruidas){
            getSpriteBatch().draw(b.imageDefault, b.getX(), b.getY(), b.getWidth(), b.getHeight());
        }


        if (destacadas != null && destacadas.size > 2){
            for (Button botao : destacadas){
                // Hint overlay: the info-board image is drawn over each stone of the hint group.
                getSpriteBatch().draw(Assets.infoBoard3Linhas, botao.getX(), botao.getY(), botao.getWidth(), botao.getHeight());
            }
        }
    }

    /**
     * Picks one of the five stone colors; any value other than 1-4 maps to green.
     */
    private TextureRegion getImagemAleatoria() {
        switch (BasicFunctions.getNumero(5)){
            case 0:
            default:
                return verde;
            case 1:
                return vermelho;
            case 2:
                return amarelo;
            case 3:
                return roxo;
            case 4:
                return azul;
        }
    }

    private void desenhaBarra() {
        // printa barra de tempo
        preenchimentoBarra = tempoBarra * barraCheia / tempoTotalBarra;

        if ((preenchimentoBarra*100/barraCheia) > 90){
            corBarra = corRuim;
        }else if ((preenchimentoBarra*100/barraCheia) > 80){
            corBarra = corSemiRuim;
        }else if ((preenchimentoBarra*100/barraCheia) > 70){
            corBarra = corMedio;
        }else if ((preenchimentoBarra*100/barraCheia) > 50){
            corBarra = corSemiBom;
        }else {
            corBarra = corBom;
        }
        rawRenderer.setProjectionMatrix(getCamera().combined);
        rawRenderer.begin(ShapeRenderer.ShapeType.Filled);

        rawRenderer.setColor(1, 1, 1, 1);
        // A white frame slightly larger than the grey track, drawn first so the track and fill sit
        // inside it.
        rawRenderer.rect(9, 417, barraCheia + 5, alturaBarra + 2);

        rawRenderer.setColor(0.9f, 0.9f, 0.9f, 1);
        rawRenderer.rect(12, 420, barraCheia,alturaBarra - 4);

        rawRenderer.setColor(corBarra);

        // The fill is capped at full width because tempoBarra can pass 60, for example by a missed
        // tap adding 5 at once, before fimDaPartida runs.
        rawRenderer.rect(12, 420, preenchimentoBarra > barraCheia ? barraCheia:preenchimentoBarra,
                alturaBarra - 4);

        rawRenderer.end();
    }

    @Override
    public void pressionouContinue() {
        super.pressionouContinue();

        // Restarts both timers so the hint delay and the bar ticks count from the moment play
        // resumes.
        tempoInicio = System.currentTimeMillis();
        tempoTap = BasicFunctions.getStateTime();

    }


    @Override
    public void meuDispose() {

        // Only the textures and renderer this stage created are disposed; shared Assets images are
        // left alone.
        if (azul != null){
            azul.getTexture().dispose();
        }if (amarelo != null){
            amarelo.getTexture().dispose();
        }if (verde != null){
            verde.getTexture().dispose();
        }if (vermelho != null){
            vermelho.getTexture().dispose();
        }if (roxo != null){
            roxo.getTexture().dispose();
        }
        rawRenderer.dispose();

        // Base cleanup runs last, after this stage's own resources.
        super.superDispose();

    }

}
