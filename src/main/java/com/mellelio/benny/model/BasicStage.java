/*
 * Base stage for the game's screens. It sets up a fixed-size orthographic camera centred on the
 * origin, holds the shared navigation buttons and help state, and draws the background, weather,
 * rain and lightning, help text and timed on-screen messages with the stage's SpriteBatch. Screen
 * changes go through callScreen: it flushes the batch, lets the old stage release its resources
 * through meuDispose, clears memory, has the new stage prepare itself through setScreen, and only
 * then hands it to GameScreen. Most drawing helpers expect the caller to have already begun the
 * batch. desenhaMensagemNaTela begins and ends the batch itself, so it must be called outside an
 * open begin/end pair.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public abstract class BasicStage extends Stage{

	public Vector3 move;
	public Button btnBack;
	public Button btnScoreBoard;
	public Button btnAjuda;
	public Button btnContinue;
	public Button btnFoto;
	public TextureRegion background;
	public GameScreen gameScreen;
	public boolean ajuda = false;
	public Item item;
	public String textoAjuda;
	/**
	 * Seconds a screen message stays visible. A start time of 0 means the current message has not
	 * started timing yet.
	 */
	private float duracaoMensagemTela = 3;
	private float startTimeMensagemTela=0;
	/**
	 * Minimum seconds between lightning flashes, measured from startTimeTrovao.
	 */
	private float duracaoTrovao = 5;
	private float startTimeTrovao;
	

	public BasicStage(GameScreen gameScreen) {
		super();
		setCamera(new OrthographicCamera(BasicFunctions.CAMERA_WIDTH, BasicFunctions.CAMERA_HEIGHT));
		getCamera().position.set(0, 0, 0);
		// Viewport matches the camera size, so the drawing code below can use fixed 320x480
		// coordinates.
		setViewport(BasicFunctions.CAMERA_WIDTH, BasicFunctions.CAMERA_HEIGHT, false);
		getCamera().update();
		move = new Vector3();
		item = new Item(null);
		this.gameScreen=gameScreen;

	}

	/**
	 * No-op hook that subclasses override to advance their own per-frame state.
	 */
	public  void update(){};
		
	
	public void callScreen(BasicStage previousScreen, BasicStage nextScreen)
	{
		// Renders sprites already queued before the previous stage releases its resources.
		this.getSpriteBatch().flush();
		if(previousScreen!=null)
		{
			previousScreen.meuDispose();
		}
		BasicFunctions.limpaMemoria();
		// The next stage prepares itself before GameScreen starts using it.
		nextScreen.setScreen();
		gameScreen.setStage(nextScreen);
	}
	

	/**
	 * desenha o botao passado como argumento. O botao deve ser passado com a propriedade imagem ok
	 * @param botao
	 */
	public void desenhaBotao(Button botao)
	{
		if(botao!=null && botao.getImage()!=null)
		{
			getSpriteBatch().draw(botao.getImage(),botao.getX(),botao.getY(),botao.getWidth(),botao.getHeight());
		}
	}
	
	
	/**
	 * With five buttons in the bottom row (control false), columns 1 to 5 map to x 0, 64, 128, 192
	 * and 256. That puts back, photo, help, scoreboard and continue in that order.
	 */
	public void loadNavigationGameButtons()
	{
		loadBackButton();
		loadAjudaButton();
		btnContinue = new Button(5, 5, false, Assets.btnContinuar,
				null);
		btnFoto = new Button(5, 2, false, Assets.btnFoto, Assets.btnFoto);
		btnScoreBoard = new Button(5, 4, false, Assets.btnScoreBoard, null);
	}
	
	public void loadAjudaButton()
	{
		btnAjuda = new Button(5, 3, false, Assets.btnAjuda, null);
	}
	
	public void loadBackButton()
	{
		btnBack = new Button(5, 1, false, Assets.btnVoltar, null);
	}


	public abstract void meuDispose();
	
	public abstract void setScreen();

	public void drawAjuda() {
		BasicFunctions.desenhaBlocoTexto(textoAjuda, 22, this.getSpriteBatch());
		
	}
	
	
	public void drawBackground() {
		
		
		// The weather image is drawn under the stage background, and rain only when climaTras is
		// set. Because the background is drawn last over the full 320x480, weather shows only
		// where the background is transparent.
		if(gameScreen.getGameManager().temClima){
		getSpriteBatch().draw(gameScreen.getGameManager().climaBackground, 0, 0, 320, 480);
		
			if(gameScreen.getGameManager().climaTras) {
				drawChuva();
			}
		}
		
		getSpriteBatch().draw(background, 0, 0, 320,
				480);
	}
	
	public void drawChuva(){
	
		/**animacao da chuva **/
		if(gameScreen.getGameManager().temClima && gameScreen.getGameManager().temChuva){
		getSpriteBatch().draw(gameScreen.getGameManager().chuva.getKeyFrame(BasicFunctions.getStateTime()),
				0, 0, 320,480);
		
		//desenha relampago
		if(startTimeTrovao-BasicFunctions.getStateTime() < -duracaoTrovao)
		{
		getSpriteBatch().draw(Assets.relampago, 0,
				0, 320,480);
			startTimeTrovao=BasicFunctions.getStateTime();
		}
		
		}
		
	}

	
	public void reset()
	{
		ajuda = false;
	}

	/**
	 * Each press flips help mode. While help is shown, the help button wears the back image, so
	 * the same button closes it.
	 */
	public void pressionouAjuda() {
		ajuda = !ajuda;
		if (ajuda) {
			btnAjuda.imageDefault = Assets.btnVoltar;
		} else {
			btnAjuda.imageDefault = Assets.btnAjuda;

		}
	}

	/**
	 * desenha planta na tela para os minigames. Coloca no topo do centro da tela
	 * @param planta
	 */
	public void desenhaPlanta(Planta planta)
	{
			// The plant frame is drawn full width, raised 60 units from the bottom.
			if(planta!=null)
				getSpriteBatch().draw(planta.getCurrentFrame(), 0, 60, 320,480);
	}
	
	/**
	 * verifica se um elemento ator ("btn") foi tocado 
	 * @param btn
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean encostouNoBotao(Button btn, float x, float y)
	{
		// Null or disabled buttons never count as touched.
		if (btn!=null && btn.isEnabled()){
			
			if(BasicFunctions.touchActor(btn, x, y))
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		// The back key asks to leave the game. Returning false leaves the event unhandled for
		// other processors.
		if (keycode == Keys.BACK){
			gameScreen.getGameManager().metodosEspecificos.promptSairDoJogo();
			
		}
		return false;
	}
	
	
	
	public void resume() {
		
	}

	public void pause() {
		
	}

	/**
	 * desenha mensagem na tela
	 */
	public void desenhaMensagemNaTela(){
		if(BasicFunctions.getMensagemNaTela()!=null){
		this.getSpriteBatch().begin();
		this.getSpriteBatch().draw(Assets.infoBoardAzul, 0, 65, 320, 54);
		
		BasicFunctions.desenhaTexto(getSpriteBatch(), BasicFunctions.getMensagemNaTela(), 10, 100);
		this.getSpriteBatch().end();
		
		// The first frame that shows the message records its start. If the state time is exactly 0
		// then, timing starts on the next frame instead.
		if(startTimeMensagemTela==0){
			startTimeMensagemTela=BasicFunctions.getStateTime();
		}
		// Example: a start of 10.0 keeps the message through 13.0, and the first frame after 13.0
		// clears it and resets the start to 0 for the next message.
		if(BasicFunctions.getStateTime()-startTimeMensagemTela>duracaoMensagemTela){
			BasicFunctions.setMensagemNaTela(null);
			startTimeMensagemTela=0;
		}
		
		
		}
	}
}
