package com.mellelio.benny.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.mellelio.benny.interfaces.MetodosEspecificos;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.GameManager;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.view.CidadeStage;
import com.mellelio.benny.view.MainStage;
import com.mellelio.benny.view.MorteStage;
import com.mellelio.benny.view.QuintalStage;
import com.mellelio.benny.view.SplashScreen;

/**
 * Classe responsavel por toda a manipulacao do jogo.
 * Ela eh a casse que interliga os itens de controle com os de visao
 */
public class GameScreen implements Screen {
	
	/**
	 * render reads gm only while this is true, so set it only after criaGameManager has run.
	 */
	public boolean inicializado;
	/**
	 * Kept between stage switches so a pending long press can be cancelled when a stage without
	 * gestures takes over.
	 */
	public GestureDetector gestureDetector;
	
	private MetodosEspecificos metodosEspecificos;
	
	private GameManager gm;
	
	//O stage eh o jogo em si, enquanto a screen eh a classe responsavel por ele
	private BasicStage stage;
	
	/**
	 * Inicializa o jogo, comecando pela tela de splash
	 */
	public GameScreen(MetodosEspecificos metodosEspecificos){
		// Must be set before any BasicFunctions.criarFonte call, which does nothing while this
		// flag is false.
		BasicFunctions.jogoEmExecucao = true;
		this.inicializado = false;
		this.metodosEspecificos = metodosEspecificos;
		this.stage = new SplashScreen(this);
	}
	
	public void criaGameManager(){
		this.gm = new GameManager(this.metodosEspecificos);
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
		
		//atualiza o tempo em segundos de execucao do timer
		BasicFunctions.addStateTime(delta);
		
		//limpa a tela
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		//atualiza e desenha a fase em acao
		if(BasicFunctions.isUpdatTimeOk()){
			// Logic is throttled to about one step per 1/30 s, but drawing happens every frame.
			this.stage.update();
		}
		
		this.stage.draw();
		
		this.stage.desenhaMensagemNaTela();
		
		//confere status
		//roda o jogo conforme o tempo passa
		if(this.inicializado){
			//Coloca o horario atual na data
			gm.dataAtual.setTimeInMillis(System.currentTimeMillis());
			
			// Once the pet is dead, status and weather timers stop advancing.
			if(!gm.isMorto()){
				this.gm.checkStatusTime(Gdx.graphics.getDeltaTime());
				this.gm.checkClimaTime();
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		// Forces a frame so the screen is redrawn after a size change even when continuous
		// rendering is off.
		Gdx.graphics.requestRendering();
	}

	@Override
	public void hide() {
		 // hide ends this screen for good, so it cannot be shown again afterwards.
		 Gdx.input.setInputProcessor(null); // If necessary
	     this.dispose(); // Don't forget to end your Screen's lifecycle.
		
	}

	@Override
	public void pause() {
		// gm is null until criaGameManager runs, for example while the splash is still up. Data is
		// saved before the stage is paused.
		if(gm != null){
			this.gm.salvaDadosGerais();
		}
		if(this.stage != null){
			this.stage.pause();
		}
	}

	@Override
	public void resume() {
		if(this.stage != null){
			stage.resume();
		}
		BasicFunctions.jogoEmExecucao = true;
	}

	@Override
	public void dispose() {
		BasicFunctions.jogoEmExecucao = false;
		Gdx.input.setInputProcessor(null);
		// stage is never null here unless setStage was given null.
		this.stage.dispose();
	}
	
	public void setStage(BasicStage stage){
		
		this.stage = stage;
		
		// isAssignableFrom is true only when the stage's class is one of these or a supertype of
		// one. A subclass of MainStage does not match and gets the plain input path.
		if(this.stage.getClass().isAssignableFrom(MainStage.class) || 
				this.stage.getClass().isAssignableFrom(QuintalStage.class) || 
				this.stage.getClass().isAssignableFrom(CidadeStage.class) || 
				this.stage.getClass().isAssignableFrom(MorteStage.class)){
			//GestureDetector para os gestos e o long press (4 segundos)
			InputMultiplexer inputMultiplexer = new InputMultiplexer();
			// The stage is added first, so it sees each event before the gesture detector.
			// InputMultiplexer stops at the first processor that returns true.
			inputMultiplexer.addProcessor(this.stage);
			// Each of the four stages above must implement GestureListener, or this cast throws
			// ClassCastException.
			gestureDetector = new GestureDetector((GestureDetector.GestureListener) this.stage);
			gestureDetector.setLongPressSeconds(4f);
			inputMultiplexer.addProcessor(gestureDetector);
			Gdx.input.setInputProcessor(inputMultiplexer);
		} else {
			if(gestureDetector != null){
				gestureDetector.cancel();
			}
			Gdx.input.setInputProcessor(this.stage);
		}
	}

	/**
	 * Retorna a instancia do GameManager
	 * @return o gameManager
	 */
	public GameManager getGameManager(){
		return this.gm;
	}
}
