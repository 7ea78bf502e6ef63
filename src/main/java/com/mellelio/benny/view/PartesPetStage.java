/*
 * A parts stage built on the shared base with its flag set to true; back returns to the city
 * stage, and disposal and setup are left to the base class.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.model.BasicPartesStage;
import com.mellelio.benny.screens.GameScreen;

public class PartesPetStage extends BasicPartesStage{
	
	public PartesPetStage(GameScreen gameScreen) {
		super(gameScreen, true);
	}

	@Override
	public void pressionouBack() {
		callScreen(this,gameScreen.getGameManager().cidadeStage);
	}

	@Override
	public void meuDispose() {
		superDispose();
	}

	@Override
	public void setScreen() {
		super.setScreen();
	}
}
