/*
 * Inventory screen on the shared item stage with three categories, ITEM, REMEDIO and SEMENTE,
 * chosen by tapping their buttons. Entering always starts on ITEM. Back turns ads off and goes to
 * the death stage when isMorto() reports the pet dead, otherwise to the main stage.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.BasicItemStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;

public class ItensStage extends BasicItemStage {

	public ItensStage(GameScreen gameScreen) {
		super(gameScreen, false);
		
		infoBoard = Assets.infoBoard3Linhas;
		
		btnCat1 = new Button(5, 2, true, Assets.btnItens, null);
		btnCat2 = new Button(5, 3, true, Assets.btnRemedios, null);
		btnCat3 = new Button(5, 4, true, Assets.btnSementes, null);
	}

	@Override
	public void drawCoreGame() {
		drawTelaItens(true, false, null);
		
		desenhaBotao(btnCat1);
		desenhaBotao(btnCat2);
		desenhaBotao(btnCat3);
		desenhaBotao(btnCat4);
	}

	@Override
	public void pressionouBack() {		
		gameScreen.getGameManager().metodosEspecificos.adMobOFF();
		
		// A dead pet is sent to morteStage so it does not return to the main stage from here.
		if (gameScreen.getGameManager().isMorto()) {
			callScreen(this, gameScreen.getGameManager().morteStage);
		} else {
			callScreen(this, gameScreen.getGameManager().mainStage);
		}
	}

	@Override
	public void meuDispose() {
		superDispose();
	}

	@Override
	public void presionouBotoesPersonalizados() {
		if (encostouNoBotao(btnCat1, move.x, move.y)) {
			setItens(Itens.ITEM, btnCat1);
		} else if (encostouNoBotao(btnCat2, move.x, move.y)) {
			setItens(Itens.REMEDIO, btnCat2);
		} else if (encostouNoBotao(btnCat3, move.x, move.y)) {
			setItens(Itens.SEMENTE, btnCat3);
		}
	}

	@Override
	public void setScreen() {
		super.setScreen();
		setItens(Itens.ITEM, btnCat1); //torna foco na categoria inicial
	}
}
