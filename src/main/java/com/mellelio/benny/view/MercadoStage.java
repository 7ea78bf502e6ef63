/*
 * The shop screen for items. It reuses the base item-list stage and adds five category buttons,
 * and each one loads one Itens category through setItens. Every visit starts on COMIDA, and Back
 * returns to the city stage.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.BasicItemStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;

@SuppressWarnings("serial")
public class MercadoStage extends BasicItemStage{
	
	public MercadoStage(GameScreen _gameScreen) {
		super(_gameScreen, true);
		
		infoBoard = Assets.infoBoard4Linhas;
		// These replace the base class's category buttons, filling the top row from position 1 to
		// 5.
		btnCat1 = new Button(5, 1, true, Assets.btnComidas, null);
		btnCat2 = new Button(5, 2, true, Assets.btnBebidas, null);
		btnCat3 = new Button(5, 3, true, Assets.btnNaturais, null);
		btnCat4 = new Button(5, 4, true, Assets.btnSalgados, null);
		btnCat5 = new Button(5, 5, true, Assets.btnDoces, null);
	}

	@Override
	public void drawCoreGame() {
		// The item list is drawn first, so the category buttons sit on top of it.
		drawTelaItens(true, true, null);
		desenhaBotao(btnCat1);
		desenhaBotao(btnCat2);
		desenhaBotao(btnCat3);
		desenhaBotao(btnCat4);
		desenhaBotao(btnCat5);
	}
	
	@Override
	public void pressionouBack(){
		callScreen(this, gameScreen.getGameManager().cidadeStage);
	}

	@Override
	public void meuDispose() {
		// Nothing is freed here beyond what the base class releases.
		superDispose();
	}

	@Override
	public void presionouBotoesPersonalizados() {
		// This reads move as it already is and never unprojects it, so the caller must have stored
		// the tap in camera space first.
		if(encostouNoBotao(btnCat1, move.x, move.y)){
			setItens(Itens.COMIDA, btnCat1);
		}else
		if(encostouNoBotao(btnCat2, move.x, move.y)){
			setItens(Itens.BEBIDA, btnCat2);
		}else
		if(encostouNoBotao(btnCat3, move.x, move.y)){
			setItens(Itens.NATURAL, btnCat3);			
		}else
		if(encostouNoBotao(btnCat4, move.x, move.y)){
			setItens(Itens.SALGADO, btnCat4);			
		}else 
		if(encostouNoBotao(btnCat5, move.x, move.y)){
			setItens(Itens.DOCE, btnCat5);			
		}
	}
	
	@Override
	public void setScreen() {
		super.setScreen();
		// The base setup runs first, then the category resets to COMIDA, so a category chosen on
		// an earlier visit is not kept.
		setItens(Itens.COMIDA, btnCat1);
	}
}
