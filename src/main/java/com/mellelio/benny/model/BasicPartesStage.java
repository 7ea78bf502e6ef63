/*
 * Wardrobe or clothing shop for the pet's body parts, built on BasicItemStage. It has ten category
 * buttons but shows one at a time. btnNext and btnAnt move idxBotao through 0–9 with wrap-around,
 * and checkIdxBotao loads the matching category. On entry setScreen enables ads and starts at head
 * accessories.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public abstract class BasicPartesStage extends BasicItemStage {

	public Button btnWebsite, btnNext, btnAnt, btnCat9, btnCat10;

	/**
	 * The order of botoes must match the index mapping in checkIdxBotao, since drawCoreGame shows
	 * botoes.get(idxBotao); this is also why all ten share one slot.
	 */
	public Array<Button> botoes;
	public int idxBotao;

	public BasicPartesStage(GameScreen gameScreen, boolean comprarItem) {
		super(gameScreen, comprarItem);
		this.infoBoard = Assets.infoBoard4Linhas;

		this.btnCat1 = new Button(5, 3, false, Assets.btnAcessoriosCabeca, null);
		this.btnCat2 = new Button(5, 3, false, Assets.btnCorpo, null);
		this.btnCat3 = new Button(5, 3, false, Assets.btnBlusa, null);
		this.btnCat4 = new Button(5, 3, false, Assets.btnShorts, null);
		this.btnCat5 = new Button(5, 3, false, Assets.btnsapatos, null);
		this.btnCat6 = new Button(5, 3, false, Assets.btnCabeca, null);
		this.btnCat7 = new Button(5, 3, false, Assets.btnOlhos, null);
		this.btnCat8 = new Button(5, 3, false, Assets.btnBoca, null);
		this.btnCat9 = new Button(5, 3, false, Assets.btnCabelo, null);
		this.btnCat10 = new Button(5, 3, false, Assets.btnCostas, null);

		this.btnNext = new Button(5, 4, false, Assets.btnNext, null);
		this.btnAnt = new Button(5, 2, false, Assets.btnAnt, null);

		botoes = new Array<Button>(10);
		botoes.add(btnCat1);
		botoes.add(btnCat2);
		botoes.add(btnCat3);
		botoes.add(btnCat4);
		botoes.add(btnCat5);
		botoes.add(btnCat6);
		botoes.add(btnCat7);
		botoes.add(btnCat8);
		botoes.add(btnCat9);
		botoes.add(btnCat10);

		this.btnWebsite = new Button(0, 430, BasicFunctions.CAMERA_WIDTH, BasicFunctions.ALTURA_BANNER, Assets.bannerWebsite);

		// This stage has no help button.
		this.btnAjuda = null;
	}

	@Override
	public void drawCoreGame() {
		// Draws the full layout with name, quantity and price and the default price label.
		drawTelaItens(true, true, null);
		// desenha botao
		desenhaBotao(btnAnt);
		desenhaBotao(botoes.get(idxBotao));
		desenhaBotao(btnWebsite);
		desenhaBotao(btnNext);
	}

	@Override
	public void presionouBotoesPersonalizados() {
		if (encostouNoBotao(btnNext, move.x, move.y)) {
			// Wraps 9 to 0 and 0 to 9. The new category is loaded with a null button, so
			// BasicItemStage draws no highlight strip.
			if (idxBotao == 9)
				idxBotao = 0;
			else
				idxBotao++;
			checkIdxBotao();
		} else if (encostouNoBotao(btnAnt, move.x, move.y)) {
			if (idxBotao == 0)
				idxBotao = 9;
			else
				idxBotao--;
			checkIdxBotao();
		} else if (encostouNoBotao(btnWebsite, move.x, move.y)) {
			// Tapping the banner opens the website through the platform callbacks.
			gameScreen.getGameManager().metodosEspecificos.chamaWebSite();
		}
	}

	private void checkIdxBotao() {
		// The mapping from index to category; an index outside 0–9 loads nothing.
		if (idxBotao == 0)
			setItens(Itens.ACESSORIOS_CABECA, null);
		else if (idxBotao == 1)
			setItens(Itens.CORPO, null);
		else if (idxBotao == 2)
			setItens(Itens.BLUSA, null);
		else if (idxBotao == 3)
			setItens(Itens.SHORTE, null);
		else if (idxBotao == 4)
			setItens(Itens.SAPATO, null);
		else if (idxBotao == 5)
			setItens(Itens.CABECA, null);
		else if (idxBotao == 6)
			setItens(Itens.OLHOS, null);
		else if (idxBotao == 7)
			setItens(Itens.BOCA, null);
		else if (idxBotao == 8)
			setItens(Itens.CABELO, null);
		else if (idxBotao == 9)
			setItens(Itens.COSTAS, null);
	}

	/**
	 * super.setScreen turns ads off, then they are turned back on here, so this stage shows them.
	 */
	@Override
	public void setScreen() {
		super.setScreen();
		gameScreen.getGameManager().metodosEspecificos.adMobON();
		this.categoriaAtual = Itens.ACESSORIOS_CABECA;
		// Loads head accessories first; idxBotao is set to 0 afterwards to match that category.
		setItens(this.categoriaAtual, null);
		this.idxBotao = 0;
		this.navegacao = 0;
	}
}
