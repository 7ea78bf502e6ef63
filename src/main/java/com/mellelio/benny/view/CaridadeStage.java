/*
 * Donation screen: a typed amount is taken from the coins and added to both the current-stage
 * total and the lifetime total, and a bar shows the current stage as a percentage of its goal.
 * Stage goals and the item each stage unlocks come from texts/caridade.txt. readItensFile reads it
 * on entry and again whenever a donation passes a goal. setScreen creates the renderer, colours
 * and picture that draw uses, so it must run before draw, and meuDispose releases them.
 */
package com.mellelio.benny.view;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Tela onde poder doara dinheiro.
 * 
 *
 */
public class CaridadeStage extends BasicStage implements Input.TextInputListener {
	public CaridadeStage(GameScreen g) {
		super(g);

		loadBackButton();

		infoBoard = Assets.infoBoard4Linhas;
		background = Assets.bgPadrao;

		btnDoar = new Button(5, 5, false, Assets.btnComprar, null);
	}

	/**
	 * Left inset of the bar; the track is 320 - 18 - 18 = 284 units wide.
	 */
	private float referenciaX = 18;

	// altura da barra de items
	private float alturaBarra = 4.5f;

	private ShapeRenderer retanguloRenderer;
	private TextureRegion caridade;
	private TextureRegion infoBoard;

	private Color corBom;
	private Color corMedio;
	private Color corRuim;
	private Color corBorda;
	private Color corFundoBarra;

	private Button btnDoar;

	/**
	 * Guarda qual eh a quantidade necessaria para preencher a barra
	 */
	private int cemPorCento = 1;
	/**
	 * Soma dos valores das etapas de doacoes lidas do arquivo; usada para verificar se a barra jah esta cheia
	 */
	private int acumuladoLocal = 0;

	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();

		drawBackground();

		// desenha botao de back
		desenhaBotao(btnBack);
		desenhaBotao(btnDoar);

		// desenha a imagem da caridade. Tamanho fixo
		getSpriteBatch().draw(caridade, 0, 0, 320, 480);

		getSpriteBatch().draw(infoBoard, 0, 60, 320, 84);

		// The sprite batch is ended before the ShapeRenderer pass and begun again after it, so the
		// two never draw at once. The percentage uses integer division: 250 donated toward a 1000
		// goal gives 25.
		getSpriteBatch().end();

		// desenha a barra de acordo com o valor doado
		desenhaBarra((int) ((gameScreen.getGameManager().valorAtualDoacao * 100) / cemPorCento), 2);

		getSpriteBatch().begin();

		// textos
		BasicFunctions.desenhaTexto(BasicFunctions.idioma.textoMoedas + gameScreen.getGameManager().getCoins() + "", 4, getSpriteBatch());
		BasicFunctions.desenhaTexto(BasicFunctions.idioma.textoProximoLevel, 3, getSpriteBatch());
		BasicFunctions.desenhaTexto(BasicFunctions.idioma.textoDoacoes + gameScreen.getGameManager().acumuladoDoacoes, 1, getSpriteBatch());

		getSpriteBatch().end();
	}

	/**
	 * Desenha a barra num dado percentual
	 * 
	 * @param porcentagem quanto da barra fica preenchido, de 0 a 100
	 * @param posicao linha de texto onde a barra eh desenhada
	 */
	private void desenhaBarra(float porcentagem, float posicao) {
		// verifica se jah chegou a 100%
		if (gameScreen.getGameManager().acumuladoDoacoes >= acumuladoLocal)
			porcentagem = 100;

		// Reaching acumuladoLocal forces 100. That only happens when readItensFile ran past every
		// stage without breaking, which leaves acumuladoLocal at the sum of all stages, so the bar
		// shows full after the last stage.
		retanguloRenderer.setProjectionMatrix(getCamera().combined);
		retanguloRenderer.begin(ShapeRenderer.ShapeType.Filled);

		// Desenha a borda mais clara
		retanguloRenderer.setColor(corBorda);
		// The border starts 1 unit left of the track and 2 units below it, and it is 3 units wider
		// and taller. With posicao 2 the track sits 30.5 units above REFERENCIA_Y_TEXTOS.
		retanguloRenderer.rect(referenciaX - 1, BasicFunctions.REFERENCIA_Y_TEXTOS + 18 * posicao - 10
				+ (9 - alturaBarra) - 2, 320 - referenciaX - 18 + 3, alturaBarra + 3);

		// desenha o fundo acinzentado
		retanguloRenderer.setColor(corFundoBarra);
		retanguloRenderer.rect(referenciaX, BasicFunctions.REFERENCIA_Y_TEXTOS + 18 * posicao - 10 + (9 - alturaBarra),
				320 - referenciaX - 18, alturaBarra);

		// desenha a parte que preenche de acordo com a porcentagem
		if (porcentagem > 60)
			retanguloRenderer.setColor(corBom);
		else if (porcentagem > 30)
			retanguloRenderer.setColor(corMedio);
		else
			retanguloRenderer.setColor(corRuim);

		// The fill scales the 284-unit track, so 25% gives 71 units. Above 60% it uses corBom,
		// above 30% corMedio, and otherwise corRuim.
		retanguloRenderer.rect(referenciaX, BasicFunctions.REFERENCIA_Y_TEXTOS + 18 * posicao - 10 + (9 - alturaBarra),
				(320 - referenciaX - 18) * porcentagem / 100, alturaBarra);

		retanguloRenderer.end();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		move.set(x, y, 0);
		getCamera().unproject(move);

		if (encostouNoBotao(btnBack, move.x, move.y))
			callScreen(this, gameScreen.getGameManager().cidadeStage);
		else
		if (encostouNoBotao(btnDoar, move.x, move.y)) {
			// Opens the platform text dialog with "100" prefilled. The answer arrives later
			// through input or canceled.
			Gdx.input.getTextInput(this, BasicFunctions.idioma.textoTituloDoacao, "100");
		}

		return false;
	}

	@Override
	public void meuDispose() {
		retanguloRenderer.dispose();
		corBom = null;
		corMedio = null;
		corRuim = null;
		corBorda = null;
		corFundoBarra = null;

		// setScreen creates a new Texture on each entry, and this releases it.
		caridade.getTexture().dispose();
	}

	@Override
	public void input(String text) {
		try {
			// Text that is not an integer falls to the catch below. A negative entry is flipped,
			// so "-50" donates 50.
			int valorDoado = Integer.parseInt(text);
			if (valorDoado < 0)
				valorDoado *= -1;

			// An amount equal to the coin balance is accepted.
			if (gameScreen.getGameManager().getCoins() >= valorDoado) {
				gameScreen.getGameManager().addCoins(-valorDoado);
				gameScreen.getGameManager().valorAtualDoacao += valorDoado;
				gameScreen.getGameManager().acumuladoDoacoes += valorDoado;

				if (gameScreen.getGameManager().opcaoSom)
					Assets.somCompra.play();

				BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoObrigado);

				if (gameScreen.getGameManager().valorAtualDoacao >= cemPorCento) {
					// Each pass removes one goal and rereads the file, which can set a new
					// cemPorCento for the next pass. With a 1000 goal, 800 already given and 1500
					// donated, 2300 drops to 1300, then the loop stops if the next goal is 2000.
					while (gameScreen.getGameManager().valorAtualDoacao >= cemPorCento) {
						gameScreen.getGameManager().valorAtualDoacao -= cemPorCento;

						readItensFile();
					}
				}
			} else {
				BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoTemDinheiro);
				gameScreen.getGameManager().negacao();
			}
		} catch (Exception e) {
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoApenasDinheiro);
			gameScreen.getGameManager().negacao();
		}
	}

	/**
	 * A dismissed dialog changes nothing.
	 */
	@Override
	public void canceled() {
	}

	/**
	 * Le o arquivo de caridade, habilita os itens jah alcancados pelas doacoes e guarda o valor necessario
	 * para a proxima etapa
	 */
	private void readItensFile() {
		// Lines are "amount,itemId", and lines starting with "|" are skipped. Amounts are summed
		// in order. Each stage whose running sum the lifetime donations already reach gets its
		// item enabled. The first stage whose sum exceeds them sets cemPorCento to that stage's
		// amount. With stages 1000 and 2000 and 1500 donated, the first item is enabled and
		// cemPorCento becomes 2000.
		BufferedReader lerArq = null;
		String linha = "";
		String arquivo = "texts/caridade.txt";
		// Reset so that each call sums the stages from zero.
		acumuladoLocal = 0;

		try {
			// Android reads the asset path as given, and other platforms read it under ./bin/.
			if (Gdx.app.getType() == Application.ApplicationType.Android)
				lerArq = new BufferedReader(Gdx.files.internal(arquivo).reader());
			else
				lerArq = new BufferedReader(Gdx.files.internal("./bin/" + arquivo).reader());

			linha = lerArq.readLine();
			while (linha != null) {
				// linhas iniciadas com "|" sao ignoradas
				if (linha.startsWith("|")) {
					linha = lerArq.readLine();
					continue;
				}

				String[] texto = linha.split(",");

				acumuladoLocal += Integer.parseInt(texto[0]);
				if (gameScreen.getGameManager().acumuladoDoacoes < acumuladoLocal) {
					// agora tem o valor necessario para 100%
					cemPorCento = Integer.parseInt(texto[0]);
					break;
				}

				item = gameScreen.getGameManager().pegarItemPeloID(Integer.parseInt(texto[1]));
				item.habilitado = true;

				linha = lerArq.readLine();
			}

			lerArq.close();
		} catch (IOException e) {
		}
	}
	
	@Override
	public void setScreen() 
	{
		// These per-visit objects are the ones meuDispose frees.
		retanguloRenderer = new ShapeRenderer();
		corBom = new Color(.3f, .7f, 1f, 1f);
		corMedio = new Color(1f, .9f, 0f, 1f);
		corRuim = new Color(.8f, 0, 0f, 1f);
		corBorda = new Color(.9f, .9f, .9f, 1f);
		corFundoBarra = new Color(.5f, .5f, .5f, 1f);

		// The picture advances every 30000 of lifetime donations: 45000 shows caridade2, and
		// 120000 or more shows caridade5.
		if (gameScreen.getGameManager().acumuladoDoacoes < 30000)
			caridade = new TextureRegion(new Texture(Gdx.files.internal("images/caridade1.png")));
		else if (gameScreen.getGameManager().acumuladoDoacoes < 60000)
			caridade = new TextureRegion(new Texture(Gdx.files.internal("images/caridade2.png")));
		else if (gameScreen.getGameManager().acumuladoDoacoes < 90000)
			caridade = new TextureRegion(new Texture(Gdx.files.internal("images/caridade3.png")));
		else if (gameScreen.getGameManager().acumuladoDoacoes < 120000)
			caridade = new TextureRegion(new Texture(Gdx.files.internal("images/caridade4.png")));
		else
			caridade = new TextureRegion(new Texture(Gdx.files.internal("images/caridade5.png")));
		
		// Sets cemPorCento and acumuladoLocal before the first draw. cemPorCento starts at 1, so
		// the divisor in draw is nonzero even when no stage sets it.
		readItensFile();
	}
}
