/*
 * Shows the backyard: the pet, an optional plant, weather, a bottom row of buttons and a Google
 * Play banner. update advances the base stage and then bob; draw paints the scene in a single
 * batch pass. touchDown ignores input while an information message is showing. Otherwise it goes
 * to the main or city stage, removes the plant through btnBaixo3, or opens Google Play. setScreen
 * turns on ads, updates the weather and queues a tutorial message.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.model.BasicStageWithGestures;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class QuintalStage extends BasicStageWithGestures{

	private Button btnBaixo3;
	private Button btnBaixo5;
	private Button btnGooglePlay = null;
	
	 public QuintalStage(GameScreen gameScreen) {
		 super(gameScreen);
		 
		 btnGooglePlay = new Button(0, 430, BasicFunctions.CAMERA_WIDTH, BasicFunctions.ALTURA_BANNER, Assets.bannerGooglePlay);
		 loadBackButton();
		 
		 // Linha de baixo
		 btnBaixo3 = new Button(5, 3, false, Assets.btnPa, null);
		 btnBaixo5 = new Button(5, 5, false, Assets.btnSair, null);
	}
	 
	@Override
	public void update() {
		
		super.update();
		bob.petUpdate();
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
    	getSpriteBatch().begin();
    	drawBackground();

    	gameScreen.getGameManager().getPet().drawPet(getSpriteBatch(), 0, gameScreen.getGameManager().getPet().getY(),120,160);
    	if (gameScreen.getGameManager().temPlanta){
    		// Any exception while drawing the plant removes it, so a plant that fails to draw is
    		// not tried again in later frames.
    		try{
    			desenhaPlanta(gameScreen.getGameManager().getPlantaQuintal());
    		}
    		catch (Exception e){
    			// Se a planta não puder ser desenhada, ela é removida
    			gameScreen.getGameManager().removePlantaQuintal();
    		}
    	}
    	// Rain is drawn after the pet and plant, over them, and only when climaTras is false.
    	if (!gameScreen.getGameManager().climaTras){
    		drawChuva();	
    	}
    	
    	// Linha de baixo
		desenhaBotao(btnBack);
		// btnBaixo3 is drawn only when temPa is set.
		if (gameScreen.getGameManager().temPa){desenhaBotao(btnBaixo3);}
		desenhaBotao(btnBaixo5);
		desenhaBotao(btnGooglePlay);
		
		drawInformacao();
		getSpriteBatch().end();
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button){
		// Usuário não pode mexer em nada com a tela de tutorial
		if (!gameScreen.getGameManager().informacao){
			move.set(x, y, 0);
			getCamera().unproject(move);
			
			if(encostouNoBotao(btnBack, move.x, move.y)){callScreen(this, gameScreen.getGameManager().mainStage);}
			
			else if(encostouNoBotao(btnBaixo3, move.x, move.y)){
				// The hit test does not know whether the button was drawn, so temPa is checked
				// again before the plant is removed.
				if(gameScreen.getGameManager().temPa){
					gameScreen.getGameManager().removePlantaQuintal();
				}
			}
			else if (encostouNoBotao(btnBaixo5, move.x, move.y)){callScreen(this,gameScreen.getGameManager().cidadeStage);}
			else if (encostouNoBotao(btnGooglePlay, move.x, move.y)){gameScreen.getGameManager().metodosEspecificos.chamaGooglePlay();}
		}
		return false;
	}
	@Override
	public void meuDispose() {
	}
	@Override
	public void setScreen() {
		gameScreen.getGameManager().metodosEspecificos.adMobON();
		gameScreen.getGameManager().verificaClima(item.energia);
		
		// The tutorial message is queued each time the stage is shown while the tutorial flag is
		// on.
		if (gameScreen.getGameManager().tutorial){
			gameScreen.getGameManager().setTextoInformacao(BasicFunctions.idioma.info4);
		}
	}
}
