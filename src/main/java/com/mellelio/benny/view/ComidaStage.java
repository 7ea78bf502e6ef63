/*
 * Food screen built on the shared item stage: five category buttons pick which item group the base
 * class lists. Tapping one calls setItens with its category and button, back returns to the main
 * stage, and every entry resets the list to COMIDA.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.BasicItemStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;

public class ComidaStage extends BasicItemStage {

	public ComidaStage(GameScreen gameScreen) {
		super(gameScreen, false);
		
		infoBoard = Assets.infoBoard3Linhas;
		
		btnCat1 = new Button(5, 1, true, Assets.btnComidas, null);
		btnCat2 = new Button(5, 2, true, Assets.btnBebidas, null);
		btnCat3 = new Button(5, 3, true, Assets.btnNaturais, null);
		btnCat4 = new Button(5, 4, true, Assets.btnSalgados, null);
		btnCat5 = new Button(5, 5, true, Assets.btnDoces, null);
	}

	@Override
	public void drawCoreGame() {
		drawTelaItens(true, false, null);
		
		desenhaBotao(btnCat1);
		desenhaBotao(btnCat2);
		desenhaBotao(btnCat3);
		desenhaBotao(btnCat4);
		desenhaBotao(btnCat5);
	}

	@Override
	public void pressionouBack() {
		callScreen(this, gameScreen.getGameManager().mainStage);
	}

	@Override
	public void meuDispose() {
		superDispose();
	}

	@Override
	public void presionouBotoesPersonalizados() {
		if (encostouNoBotao(btnCat1, move.x, move.y)) {
			setItens(Itens.COMIDA, btnCat1);
		} else if (encostouNoBotao(btnCat2, move.x, move.y)) {
			setItens(Itens.BEBIDA, btnCat2);
		} else if (encostouNoBotao(btnCat3, move.x, move.y)) {
			setItens(Itens.NATURAL, btnCat3);
		} else if (encostouNoBotao(btnCat4, move.x, move.y)) {
			setItens(Itens.SALGADO, btnCat4);
		} else if (encostouNoBotao(btnCat5, move.x, move.y)) {
			setItens(Itens.DOCE, btnCat5);
		}
	}

	@Override
	public void setScreen() {
		super.setScreen();
		setItens(Itens.COMIDA, btnCat1); //torna foco na categoria inicial
	}
}
