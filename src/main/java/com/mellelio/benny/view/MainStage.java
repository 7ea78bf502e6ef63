/*
 * The pet's home screen. It draws the background and the pet, then rain unless climaTras is set,
 * then ten control buttons, then the information overlay, and it sends taps on those buttons to
 * other stages. Most target stages are built once in the constructor and reused on every visit.
 * The quintal, options and bath stages come from the game manager instead. setScreen assigns bob
 * from the game manager, so it has to run before update or draw can use the pet. While an
 * information message is open, touchDown ignores every tap.
 */
package com.mellelio.benny.view;

import com.badlogic.gdx.Gdx;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.BasicStageWithGestures;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class MainStage extends BasicStageWithGestures{
	
	/**
	 * These two are public because MorteStage opens them through gameManager.mainStage.
	 */
	public BasicStage statusStage, itensStage;	
	private BasicStage tarefasStage, comidaStage,
	editaParteStage, wallpapersStage;
	
	/**
	 * The top row passes true as the third argument and the bottom row passes false; the second
	 * argument runs from 1 to 5 across each row.
	 */
	protected Button btnCima1 = new Button(5, 1, true, Assets.btnStatus, null);
	protected Button btnCima2 = new Button(5, 2, true, Assets.btnBronca, null);
	protected Button btnCima3 = new Button(5, 3, true, Assets.btnPessoa, null);
	protected Button btnCima4 = new Button(5, 4, true, Assets.btnBanho, null);
	protected Button btnCima5 = new Button(5, 5, true, Assets.btnOpcoes, null);
	
	protected Button btnBaixo1 = new Button(5, 1, false, Assets.btnItem, null);
	protected Button btnBaixo2 = new Button(5, 2, false, Assets.btnTarefas, null);
	protected Button btnBaixo3 = new Button(5, 3, false, Assets.btnPaisagem, null);
	protected Button btnBaixo4 = new Button(5, 4, false, Assets.btnComida, null);
	protected Button btnBaixo5 = new Button(5, 5, false, Assets.btnSair, null);
	
	public MainStage(GameScreen _gameScreen){
		// Each sub-stage is created once, here, so it keeps its own state between visits.
		super(_gameScreen);
		statusStage = new StatusStage(gameScreen);
		itensStage = new ItensStage(gameScreen);
		
		tarefasStage = new TarefasStage(gameScreen);
		comidaStage = new ComidaStage(gameScreen);
		editaParteStage = new EditaPetStage(gameScreen);
		wallpapersStage = new WallpapersStage(gameScreen);
	}
	
	@Override
	public void update(){
		super.update();
		// The pet advances after the base update on every frame.
		bob.petUpdate();
	}

	@Override
	public void draw() {
		// The camera's combined matrix is applied before begin, so everything below is drawn in
		// camera units rather than raw pixels.
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();
		
		// Drawing order sets the layering: rain goes over the pet, the buttons over the rain, and
		// the information box over everything.
		drawBackground();
		bob.drawPet(getSpriteBatch(), 
				bob.getX(), bob.getY(), 
				bob.getWidth(), bob.getHeight());
		
		// -------- DRAW CLIMA ----------------------------------------------------------------------------- //
		if(!gameScreen.getGameManager().climaTras)
			drawChuva();
		
		// -------- DRAW CONTROLE ----------------------------------------------------------------------------- //
		desenhaBotao(btnCima1);
		desenhaBotao(btnCima2);
		desenhaBotao(btnCima3);
		desenhaBotao(btnCima4);
		desenhaBotao(btnCima5);
		desenhaBotao(btnBaixo1);
		desenhaBotao(btnBaixo2);
		desenhaBotao(btnBaixo3);
		desenhaBotao(btnBaixo4);
		desenhaBotao(btnBaixo5);
		drawInformacao();
		
		getSpriteBatch().end();
	}

	@Override
	public boolean touchDown (float x, float y, int pointer, int button) {
		// While informacao is true the whole tap is dropped, so an open message blocks all
		// buttons.
		if(!gameScreen.getGameManager().informacao){
			// COLOCA AS COORDENADAS EM PIXELS PARA USAR NAS VERIFICACOES
			move.set(x, y, 0f);
			// The touch is converted into camera space so it can be compared with the button
			// rectangles.
			getCamera().unproject(move);
			
			// This is an else-if chain, so only the first button that contains the point acts.
			if(encostouNoBotao(btnCima1, move.x, move.y)){
				callScreen(this, statusStage);
			}else
			if(encostouNoBotao(btnBaixo2, move.x, move.y)){
				callScreen(this, tarefasStage);
			}else				
			if(encostouNoBotao(btnBaixo1, move.x, move.y)){
				callScreen(this, itensStage);
			}else
			if(encostouNoBotao(btnBaixo4, move.x, move.y)){
				callScreen(this, comidaStage);
			}else 
			if (encostouNoBotao(btnBaixo5, move.x, move.y)){
				callScreen(this, gameScreen.getGameManager().quintalStage);	
			}else 
			if(encostouNoBotao(btnCima5, move.x, move.y)){
				// The flag is reset on every entry from here, so a value left by an earlier caller
				// does not carry over.
				gameScreen.getGameManager().opcoesStage.startScreen = false;
				callScreen(this, gameScreen.getGameManager().opcoesStage);
			}else 
			if(encostouNoBotao(btnCima3, move.x, move.y)){
				callScreen(this, editaParteStage);
			}else 
			if(encostouNoBotao(btnCima2, move.x, move.y)){
				// BRONCA: AUMENTA A DISCIPLINA E AVISA COM SOM, VIBRACAO E MENSAGEM
				gameScreen.getGameManager().addDisciplina(10);
				
				// bronca counts scoldings, separately from the 10 disciplina points added above.
				gameScreen.getGameManager().bronca++;
				// Sound and vibration each depend on their own option, so either can be off while
				// the text message still shows.
				if(gameScreen.getGameManager().opcaoSom) Assets.somBronca.play();
				if(gameScreen.getGameManager().opcaoVibracao) Gdx.input.vibrate(300);
				BasicFunctions.setMensagemNaTela("$#%@*&%$¨#&!!");
			}else 
			if(encostouNoBotao(btnCima4, move.x, move.y)){
				callScreen(this, gameScreen.getGameManager().banhoStage);	
			}else 
			if(encostouNoBotao(btnBaixo3, move.x, move.y)){
				callScreen(this, wallpapersStage);	
			}
		}
		// This always returns false, so the touch is reported as not consumed, even after a button
		// has acted.
		return false;
	}

	@Override
	public void meuDispose() {
		
	}

	@Override
	public void setScreen() {
		bob = gameScreen.getGameManager().getPet();
		// Ads are turned off each time this screen becomes active.
		gameScreen.getGameManager().metodosEspecificos.adMobOFF();	
		
		// DEFINE O CLIMA DE ACORDO COM AS CONDICOES DETERMINADAS NO PET
		gameScreen.getGameManager().verificaClima(item.energia);
	}
}
