/*
 * Pages through the items of one category, either to buy them or to use them. setItens loads the
 * list from GameManager and calls reset, which selects index 0 and calls obterImagens. proximo and
 * anterior move the index with wrap-around and call obterImagens again. In use mode, browsing
 * clothing or wallpaper applies it at once to the pet or the background. touchDown sends taps to
 * buy/use, navigation or the subclass hooks, and reset needs itens to be set already.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public abstract class BasicItemStage extends BasicStage {

	/**
	 * infoBoard is drawn by drawTelaItens and must be set by the subclass; imgPadrao is the
	 * current item picture, and its texture is disposed when replaced unless it is
	 * Assets.imagemInvisivel.
	 */
	public TextureRegion infoBoard, imgPadrao, marcaCategoria;
	public Array<Item> itens;

	public Button btnCat1, btnCat2, btnCat3, btnCat4, btnCat5, btnCat6, btnCat7, btnCat8, btnCategoriaAtual,
			btnComprar, btnEsquerda, btnDireita;

	/**
	 * Index of the selected entry in itens, moved with wrap-around by proximo and anterior.
	 */
	public int navegacao;
	public float xImagem;
	/**
	 * True puts the stage in shop mode, where the button buys; false puts it in use mode, where
	 * the button uses and browsing applies parts and wallpapers.
	 */
	public boolean compra;
	public Itens categoriaAtual;

	public BasicItemStage(GameScreen gameScreen, boolean comprarItem) {
		super(gameScreen);
		xImagem = 60;
		navegacao = 0;
		compra = false;
		compra = comprarItem;
		this.background = Assets.bgPadrao;
		this.marcaCategoria = Assets.infoBoard4Linhas;
		loadBackButton();
		// The same button slot shows a buy or a use image depending on mode; touchDown picks the
		// matching action.
		if (compra)
			btnComprar = new Button(5, 5, false, Assets.btnComprar, null);
		else
			btnComprar = new Button(5, 5, false, Assets.btnUsar, null);

		// Botoes de navegacao dos itens (anterior e proximo)
		this.btnEsquerda = new Button(0, 66, 160, 348, Assets.imagemInvisivel);
		// The two invisible hit areas split the 320-wide screen into halves starting at x 0 and
		// 160, each 348 tall from y 66. touchDown tests btnComprar before them, so the buy/use
		// button wins where they overlap.
		this.btnDireita = new Button(160, 66, 160, 348, Assets.imagemInvisivel);
	}

	/**
	 * Fetches the list for the category, filtered by mode, then resets to its first item; a null
	 * button means no highlight is drawn.
	 */
	public void setItens(Itens categoria, Button botaoCorrespondente) {
		categoriaAtual = categoria;
		btnCategoriaAtual = botaoCorrespondente;
		this.itens = gameScreen.getGameManager().getItens(categoria, compra);
		reset();
	}

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();
		drawBackground();
		drawCoreGame();
		desenhaBotao(btnBack);
		desenhaBotao(btnComprar);
		// The arrows are only pictures at the screen edges, since taps are caught by
		// btnEsquerda/btnDireita. The highlight strip is 10 high, drawn below a button above y 240
		// and above it otherwise: a button at y 300 gets its strip at 290.
		getSpriteBatch().draw(Assets.btnNextItem, 272, 240, 48, 64);
		getSpriteBatch().draw(Assets.btnAntItem, 0, 240, 48, 64);
		// Pinta a imagem de realce da categoria atual
		if (btnCategoriaAtual != null)
			getSpriteBatch().draw(marcaCategoria, btnCategoriaAtual.x,
					btnCategoriaAtual.y > 240 ? btnCategoriaAtual.y - 10 : btnCategoriaAtual.y + 10,
					btnCategoriaAtual.getWidth(), 10);
		getSpriteBatch().end();
	}

	public TextureRegion getCurrentItemImagem() {
		return this.imgPadrao;
	}

	public abstract void drawCoreGame();

	public void proximo() {
		if (itens != null) {
			// Wraps to the start: with 3 items, index 2 becomes 0. With an empty list the index
			// becomes 0 and item keeps its previous value.
			if (navegacao < itens.size - 1)
				navegacao++;
			else
				navegacao = 0;
			if (itens.size > 0)
				item = itens.get(navegacao);
		}
		obterImagens();
	}

	/**
	 * Wraps to the end: index 0 with 3 items becomes 2. With an empty list the index becomes -1,
	 * and the size check below leaves item unchanged.
	 */
	public void anterior() {
		if (itens != null) {
			if (navegacao > 0)
				navegacao--;
			else
				navegacao = itens.size - 1;
			if (itens.size > 0)
				item = itens.get(navegacao);
		}
		obterImagens();
	}

	/**
	 * Both actions hand the currently shown item to GameManager.
	 */
	public void utilizarItem() {
		gameScreen.getGameManager().usarItem(item);
	}

	public void comprarItem() {
		gameScreen.getGameManager().comprarItem(item);
	}

	/**
	 * Disposes the texture behind the current imgPadrao, unless it is the shared invisible image,
	 * before choosing a new picture by item.tipo; a null item or type leaves everything unchanged.
	 */
	public void obterImagens() {
		if (item != null && item.tipo != null) {
			if (imgPadrao != null && imgPadrao != Assets.imagemInvisivel)
				imgPadrao.getTexture().dispose();
			switch (item.tipo) {
			case COMIDA:
			case BEBIDA:
			case NATURAL:
			case SALGADO:
			case DOCE:
				imgPadrao = item.getImagemAlimento();
				break;
			case TAREFA:
				imgPadrao = item.getImagemTarefas();
				break;
			case ITEM:
			case SEMENTE:
			case REMEDIO:
				imgPadrao = item.getImagemBazar();
				break;
			case SAPATO:
			case SHORTE:
			case BLUSA:
			case CORPO:
			case CABECA:
			case OLHOS:
			case BOCA:
			case ACESSORIOS_CABECA:
			case CABELO:
			case COSTAS:
				// Shop mode only previews the part. Use mode puts it straight on the pet,
				// disposing the pet's previous texture for that slot, and stores the item ID in
				// save_partesPet. The slots are 0 head accessory, 1 eyes, 2 mouth, 3 head, 4 body,
				// 5 blouse, 6 shorts, 7 shoes, 9 back and 10 hair; slot 8 is not written here.
				if (this.compra) {
					imgPadrao = item.getImagemPadraoPartesCorpo();
				} else {
					switch (item.getTipo()) {
					case SAPATO:
						if (gameScreen.getGameManager().getPet().sapato != null)
							gameScreen.getGameManager().getPet().sapato.getTexture().dispose();
						gameScreen.getGameManager().getPet().sapato = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[7] = item.ID;
						break;
					case SHORTE:
						if (gameScreen.getGameManager().getPet().shorte != null)
							gameScreen.getGameManager().getPet().shorte.getTexture().dispose();
						gameScreen.getGameManager().getPet().shorte = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[6] = item.ID;
						break;
					case BLUSA:
						if (gameScreen.getGameManager().getPet().blusa != null)
							gameScreen.getGameManager().getPet().blusa.getTexture().dispose();
						gameScreen.getGameManager().getPet().blusa = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[5] = item.ID;
						break;
					case CORPO:
						if (gameScreen.getGameManager().getPet().corpo != null)
							gameScreen.getGameManager().getPet().corpo.getTexture().dispose();
						gameScreen.getGameManager().getPet().corpo = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[4] = item.ID;
						break;
					case CABECA:
						if (gameScreen.getGameManager().getPet().cabeca != null)
							gameScreen.getGameManager().getPet().cabeca.getTexture().dispose();
						gameScreen.getGameManager().getPet().cabeca = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[3] = item.ID;
						break;
					case OLHOS:
						if (gameScreen.getGameManager().getPet().olhos != null)
							gameScreen.getGameManager().getPet().olhos.getTexture().dispose();
						gameScreen.getGameManager().getPet().olhos = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[1] = item.ID;
						break;
					case BOCA:
						if (gameScreen.getGameManager().getPet().boca != null)
							gameScreen.getGameManager().getPet().boca.getTexture().dispose();
						gameScreen.getGameManager().getPet().boca = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[2] = item.ID;
						break;
					case ACESSORIOS_CABECA:
						if (gameScreen.getGameManager().getPet().acessoriosCabeca != null)
							gameScreen.getGameManager().getPet().acessoriosCabeca.getTexture().dispose();
						gameScreen.getGameManager().getPet().acessoriosCabeca = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[0] = item.ID;
						break;
					case CABELO:
						if (gameScreen.getGameManager().getPet().cabelo != null)
							gameScreen.getGameManager().getPet().cabelo.getTexture().dispose();
						gameScreen.getGameManager().getPet().cabelo = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[10] = item.ID;
						break;
					case COSTAS:
						if (gameScreen.getGameManager().getPet().costas != null)
							gameScreen.getGameManager().getPet().costas.getTexture().dispose();
						gameScreen.getGameManager().getPet().costas = item.getImagemPadraoPartesCorpo();
						gameScreen.getGameManager().save_partesPet[9] = item.ID;
						break;
					default:
						break;
					}
				}
				break;
			case WALLPAPERS:
				// In use mode the wallpaper replaces the stage background.
				if (this.compra) {
					imgPadrao = item.getImagemWallpapers();
				} else {
					// The default background is shared, so only a wallpaper loaded earlier is
					// disposed.
					if (background != Assets.bgPadrao)
						this.background.getTexture().dispose();
					this.background = item.getImagemWallpapers();
					// The item's energia value is passed on to verificaClima.
					gameScreen.getGameManager().verificaClima(item.energia);
					// An invisible image leaves the item slot empty, and the next obterImagens
					// call will not dispose it.
					imgPadrao = Assets.imagemInvisivel;
				}
				break;
			default:
				imgPadrao = item.getImagemPadrao();
				break;
			}
		}
		// Runs on every call, even when no item was selected.
		BasicFunctions.limpaMemoria();
	}

	public abstract void pressionouBack();

	public abstract void presionouBotoesPersonalizados();

	@Override
	public void reset() {
		super.reset();
		navegacao = 0;
		// Needs itens to be non-null; with an empty list item is left unchanged.
		if (itens.size > 0)
			item = itens.get(navegacao);
		obterImagens();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		move.set(x, y, 0);
		getCamera().unproject(move);
		// The camera turns screen coordinates into stage coordinates in move, which subclass hooks
		// also read. The check order sets priority: back, buy/use, next, previous, then custom
		// buttons. Every touch returns false.
		if (encostouNoBotao(btnBack, move.x, move.y)) {
			pressionouBack();
		} else if (encostouNoBotao(btnComprar, move.x, move.y)) {
			if (compra)
				comprarItem();
			else
				utilizarItem();
		} else if (encostouNoBotao(btnDireita, move.x, move.y)) {
			proximo();
		} else if (encostouNoBotao(btnEsquerda, move.x, move.y)) {
			anterior();
		} else {
			presionouBotoesPersonalizados();
		}
		return false;
	}

	public void drawTelaItens(boolean quantidade, boolean preco, String labelPreco) {
		getSpriteBatch().draw(infoBoard, 0, BasicFunctions.REFERENCIA_Y_TEXTOS, 320, infoBoard.getRegionHeight());
		getSpriteBatch().draw(getCurrentItemImagem(), BasicFunctions.X_IMAGEM_ITEM, BasicFunctions.Y_IMAGEM_ITEM, BasicFunctions.LARGURA_IMAGEM_ITEM, BasicFunctions.ALTURA_IMAGEM_ITEM);
		if (preco && quantidade) {
			BasicFunctions.desenhaTexto(item == null ? BasicFunctions.idioma.textoVazio : item.nome, 4,
					getSpriteBatch());
			BasicFunctions.desenhaTexto(
					BasicFunctions.idioma.textoQuantidade + (item == null ? "---"
							: (item.quantidade > 0 ? String.valueOf(item.quantidade) : "---")),
					3, getSpriteBatch());
			BasicFunctions.desenhaTexto(
					(labelPreco == null ? BasicFunctions.idioma.textoPrecoItem : labelPreco)
							+ (item == null ? "---" : item.preco),
					2, getSpriteBatch());
		} else if (quantidade) {
			BasicFunctions.desenhaTexto(item == null ? BasicFunctions.idioma.textoVazio : item.nome, 3,
					getSpriteBatch());
			BasicFunctions.desenhaTexto(
					BasicFunctions.idioma.textoQuantidade + (item == null ? "---"
							: (item.quantidade > 0 ? String.valueOf(item.quantidade) : "---")),
					2, getSpriteBatch());
		} else {
			BasicFunctions.desenhaTexto(item == null ? BasicFunctions.idioma.textoVazio : item.nome, 3,
					getSpriteBatch());
			BasicFunctions.desenhaTexto(
					(labelPreco == null ? BasicFunctions.idioma.textoPrecoItem : labelPreco)
							+ (item == null ? "---" : item.preco),
					2, getSpriteBatch());
		}
		BasicFunctions.desenhaTexto(BasicFunctions.idioma.textoMoedas + gameScreen.getGameManager().getCoins(), 1,
				getSpriteBatch());
		desenhaBotao(btnDireita);
		desenhaBotao(btnEsquerda);
	}

	/**
	 * Empties the list and frees its storage, then disposes owned textures; the invisible image
	 * and default background are shared and skipped.
	 */
	public void superDispose() {
		if (itens != null) {
			itens.clear();
			itens.shrink();
		}
		item = null;
		if (imgPadrao != null && imgPadrao != Assets.imagemInvisivel && imgPadrao != Assets.imagemInvisivel)
			imgPadrao.getTexture().dispose();
		if (background != Assets.bgPadrao)
			background.getTexture().dispose();
	}

	/**
	 * Turns ads off and clears the selection. Setting imgPadrao to the invisible image means the
	 * next obterImagens will not dispose the texture it held before.
	 */
	@Override
	public void setScreen() {
		gameScreen.getGameManager().metodosEspecificos.adMobOFF();
		imgPadrao = Assets.imagemInvisivel;
		item = null;
		navegacao = 0;
	}
}
