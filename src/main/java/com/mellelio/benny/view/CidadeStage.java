/*
 * City hub screen: each frame it draws the background, the pet, rain when the game manager's
 * climaTras flag is false, ten buttons and the info overlay, all inside one SpriteBatch begin/end
 * pair. Taps are turned into camera coordinates and sent down an else-if chain that either
 * switches to a sub-stage with callScreen or calls a platform method through metodosEspecificos.
 * The sub-stages are built once in the constructor and reused on every visit. Entering the screen
 * turns ads off, checks the weather and, during the tutorial, passes four info texts.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.BasicStageWithGestures;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class CidadeStage extends BasicStageWithGestures {
	
	private Button btnCima1, 	btnCima2, 	btnCima3, 				btnCima4, 				btnCima5;
	private Button 				btnBaixo2, 	btnBaixo3, 				btnBaixo4, 				btnBaixo5;
	private BasicStage mercadoStage, partesStage, caridadeStage, missaoStage, socialStage;
	public BasicStage bazarStage;
	
	public CidadeStage(GameScreen gameScreen) {
		super(gameScreen);
		
		btnCima1 = new Button(5, 1, true, Assets.getBtnMercado(), null);
		btnCima2 = new Button(5, 2, true, Assets.getPartesCorpo(), null);
		btnCima3 = new Button(5, 3, true, Assets.btnShop, null);
		btnCima4 = new Button(5, 4, true, Assets.getBtnCaridade(), null);
		btnCima5 = new Button(5, 5, true, Assets.btnBazar, null);
		
		loadBackButton();
		
		btnBaixo2 = new Button(5, 2, false, Assets.getBtnMissao(), null);
		btnBaixo3 = new Button(5, 3, false, Assets.btnSocial, null);
		btnBaixo4 = new Button(5, 4, false, Assets.btnEnviar, null);
		btnBaixo5 = new Button(5, 5, false, Assets.btnGame, null);
		// Each sub-stage is created once here, so it keeps its state between visits instead of
		// starting fresh each time.
		mercadoStage = new MercadoStage(gameScreen);
		partesStage = new PartesPetStage(gameScreen);
		caridadeStage = new CaridadeStage(gameScreen);
		missaoStage = new MissoesStage(gameScreen);
		socialStage = new SocialStage(gameScreen);
		bazarStage = new BazarStage(gameScreen);
	}

	@Override
	public void meuDispose() {
		
	}

	@Override
	public void update() {
		super.update();
    	bob.petUpdate();
	}

	@Override
	public void draw() {
		// The projection must be set before begin() so every draw below uses camera coordinates,
		// the same ones touchDown gets from unproject.
		getSpriteBatch().setProjectionMatrix(getCamera().combined);			//associando
		getSpriteBatch().begin();
	
		//usar SpriteBatch para desenhar coisas (imagens)
		
		drawBackground();
		
    	// The pet keeps its own y but is drawn at a fixed x of 160 with a 120x160 size on this
    	// screen.
    	gameScreen.getGameManager().getPet().drawPet(getSpriteBatch(), 160, gameScreen.getGameManager().getPet().getY(), 120, 160);
		
		if (!gameScreen.getGameManager().climaTras) {
			drawChuva();
		}
		
		desenhaBotao(btnCima1);
		desenhaBotao(btnCima2);
		desenhaBotao(btnCima3);
		desenhaBotao(btnCima4);
		desenhaBotao(btnCima5);
		desenhaBotao(btnBack);
		desenhaBotao(btnBaixo3);
		desenhaBotao(btnBaixo2);
		desenhaBotao(btnBaixo4);
		desenhaBotao(btnBaixo5);
		
		// Drawn last so the info overlay covers the buttons.
		drawInformacao();	
		
		getSpriteBatch().end();
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		
		// While the info overlay is showing, taps are ignored, so no button can navigate until it
		// is dismissed.
		if (!gameScreen.getGameManager().informacao) {
			move.set(x, y, 0);
			// unproject turns screen pixels into world coordinates so they can be compared with
			// button positions.
			getCamera().unproject(move);
			
			// Only the first button that matches is acted on.
			if (encostouNoBotao(btnCima1, move.x, move.y)) {
				callScreen(this, mercadoStage);
			} else if (encostouNoBotao(btnCima2, move.x, move.y)) {
				callScreen(this, partesStage);
			} else if (encostouNoBotao(btnCima3, move.x, move.y)) {
				gameScreen.getGameManager().metodosEspecificos.chamouLojaVirtual();
			} else if (encostouNoBotao(btnCima4, move.x, move.y)) {
				callScreen(this, caridadeStage);
			} else if (encostouNoBotao(btnCima5, move.x, move.y)) {
				callScreen(this, bazarStage);
			} else if (encostouNoBotao(btnBack, move.x, move.y)) {		
				callScreen(this, gameScreen.getGameManager().quintalStage);
			} else if (encostouNoBotao(btnBaixo4, move.x, move.y)) {
				callScreen(this, socialStage);
			} else if (encostouNoBotao(btnBaixo5, move.x, move.y)) {
				callScreen(this, gameScreen.getGameManager().jogarStage);
			} else if (encostouNoBotao(btnBaixo3, move.x, move.y)) {
				gameScreen.getGameManager().metodosEspecificos.chamouSocial();
			} else if (encostouNoBotao(btnBaixo2, move.x, move.y)) {
				callScreen(this, missaoStage);
			}
		}
		
		// Returns false whether or not a button was hit.
		return false;
	}

	@Override
	public void setScreen() {
		gameScreen.getGameManager().metodosEspecificos.adMobOFF();	
		gameScreen.getGameManager().verificaClima(item.energia);
		
		// The four tutorial texts are passed in this order each time the city is entered while the
		// tutorial flag is set.
		if (gameScreen.getGameManager().tutorial) {
			gameScreen.getGameManager().setTextoInformacao(BasicFunctions.idioma.info5);
			gameScreen.getGameManager().setTextoInformacao(BasicFunctions.idioma.info6);
			gameScreen.getGameManager().setTextoInformacao(BasicFunctions.idioma.info9);
			gameScreen.getGameManager().setTextoInformacao(BasicFunctions.idioma.info11);
		}
	}
}
