/*
 * Shop screen built on the shared item-list stage. Four category buttons switch the listed goods
 * between items, medicines, seeds and wallpapers, and every visit opens on the items category. The
 * class adds the category buttons to the shared list drawing and picks where back leads.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.BasicItemStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;

/**
 * Classe para a tela do bazar
 * 
 *
 */
public class BazarStage extends BasicItemStage {
	public BazarStage(GameScreen g) {
		super(g, true);
		
		infoBoard = Assets.infoBoard4Linhas;

		btnCat1 = new Button(4, 1, true, Assets.btnItens, null);
		btnCat2 = new Button(4, 2, true, Assets.btnRemedios, null);
		btnCat3 = new Button(4, 3, true, Assets.btnSementes, null);
		btnCat4 = new Button(4, 4, true, Assets.btnPaisagem2, null);
	}

	/**
	 * Desenha a lista de compras do jogo
	 */
	@Override
	public void drawCoreGame() {
		// Desenha a tela da loja e seus botoes
		drawTelaItens(true, true, null);
		desenhaBotao(btnCat1);
		desenhaBotao(btnCat2);
		desenhaBotao(btnCat3);
		desenhaBotao(btnCat4);
	}

	@Override
	public void meuDispose() {
		superDispose();
	}

	@Override
	public void pressionouBack() {
		// While the pet is dead, back goes to the death screen instead of the city.
		if (gameScreen.getGameManager().isMorto())
			callScreen(this, gameScreen.getGameManager().morteStage);
		else
			callScreen(this, gameScreen.getGameManager().cidadeStage);
	}

	@Override
	public void presionouBotoesPersonalizados() {
		// The else-if chain handles only the first button hit, so if buttons overlapped the
		// earlier category would win.
		if (encostouNoBotao(btnCat1, move.x, move.y))
			setItens(Itens.ITEM, btnCat1);
		else if (encostouNoBotao(btnCat2, move.x, move.y))
			setItens(Itens.REMEDIO, btnCat2);
		else if (encostouNoBotao(btnCat3, move.x, move.y))
			setItens(Itens.SEMENTE, btnCat3);
		else if (encostouNoBotao(btnCat4, move.x, move.y))
			setItens(Itens.WALLPAPERS, btnCat4);
	}
	
	@Override
	public void setScreen() {
		super.setScreen();
		// Runs after the base setup, so each entry resets the list to items, with btnCat1 passed
		// as the chosen button.
		setItens(Itens.ITEM, btnCat1);
	}
}
