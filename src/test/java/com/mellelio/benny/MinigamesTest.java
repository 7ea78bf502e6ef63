/*
 * Plays one round of each minigame to its end through taps, accelerometer tilts and dialog input
 * on the 320x480 stage. Each test then checks the coins paid, the win counter or score kept in the
 * GameManager, and the value written to the saved gameScores list. Tests start from the reused
 * fresh save, advance the game with quadro, and read private game fields by reflection to choose
 * the next move. placarSalvo closes the app, so every test calls it last.
 */
package com.mellelio.benny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.view.JogarStage;
import com.mellelio.benny.view.minigames.BennyDiamonds;
import com.mellelio.benny.view.minigames.CorridaBarco;
import com.mellelio.benny.view.minigames.CorridaCarro;
import com.mellelio.benny.view.minigames.DanceDance;
import com.mellelio.benny.view.minigames.EscondeEsconde;
import com.mellelio.benny.view.minigames.JoKenPo;
import com.mellelio.benny.view.minigames.JogarMoeda;
import com.mellelio.benny.view.minigames.JogoDaVelha;
import com.mellelio.benny.view.minigames.Jumper;
import com.mellelio.benny.view.minigames.SpacePong;
import com.mellelio.benny.view.minigames.VinteUm;
import com.swarmconnect.SwarmLeaderboard;

/**
 * Uma rodada de cada minigame ate o fim, com o premio, o placar no GameManager e o save
 */
public class MinigamesTest extends TesteBenny {

	/**
	 * Every helper below assumes a minigame is the current stage; on any other stage this cast
	 * throws ClassCastException.
	 */
	private GameStage jogo() {
		return (GameStage) estagio();
	}

	/** Abre o jogo pelo seu botao no menu de jogos */
	private <T extends GameStage> T abreJogo(float x, float y, Class<T> classe) {
		// Reloading the same fresh save each time means coins and win counters start from the
		// values of a new REX game.
		abreJogoSalvo();
		abreMenuDeJogos();
		toca(x, y);
		return ateEstagio(classe);
	}

	private void continua() {
		// o botao volta ao seu lugar no desenho do quadro
		quadro();
		// The tap at (288, 34) starts or restarts a round, and the assertion makes a test fail at
		// once if the round did not begin.
		toca(288, 34);
		assertEquals(GameState.RODANDO, jogo().gameState);
	}

	private void tocaNo(Button botao) {
		// Taps the centre of the button in stage coordinates, so a button at (100, 200) sized
		// 40x20 is tapped at (120, 210).
		toca(botao.getX() + botao.getWidth() / 2, botao.getY() + botao.getHeight() / 2);
	}

	/** Roda quadros ate a rodada terminar (no maximo 90 s) */
	private void ateOFim(Runnable jogada) {
		// The 90 s limit is wall-clock time. The move runs before each frame, so it reacts to the
		// state the previous frame left, and a timeout falls through to the assertion below.
		long fim = System.currentTimeMillis() + 90000;
		while (jogo().gameState != GameState.FINALIZADO && System.currentTimeMillis() < fim) {
			jogada.run();
			quadro();
		}
		assertEquals(GameState.FINALIZADO, jogo().gameState);
	}

	/** Fecha o app (salva na pausa) e le o placar salvo na posicao dada */
	private int placarSalvo(int posicao) {
		fechaApp();
		// gameScores holds one comma-separated slot per minigame, indexed 0 to 10 across these
		// tests; an empty or missing list makes parseInt throw.
		return Integer.parseInt(preferencias().getString("gameScores", "").split(",")[posicao]);
	}

	private void inclina(float x) {
		// Sends one accelerometer reading to the listeners the game registered, with the tilt on x
		// and gravity on z, using the sensor that TesteBenny adds in its setup.
		SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { x, 0, 9.8f }).setTimestamp(System.nanoTime()).build());
	}

	@Test
	public void jogoDaVelhaAteGanharPaga10() {
		abreJogo(40, 390, JogoDaVelha.class);
		int vitorias = gm().vitoriasAcumuladasJogoDaVelha;
		for (int rodada = 0; rodada < 60 && gm().vitoriasAcumuladasJogoDaVelha == vitorias; rodada++) {
			continua();
			int moedas = gm().getCoins();
			for (int casa = 0; casa < 9 && jogo().gameState == GameState.RODANDO; casa++) {
				// canto, centro e os demais: uma casa ocupada nao conta
				int c = new int[] { 4, 0, 8, 2, 6, 1, 3, 5, 7 }[casa];
				// The cell index maps to column c % 3 and row c / 3, with row 0 at the top because
				// y grows upward: c = 4 taps (162.7, 272), the centre, and c = 0 taps (56, 352),
				// the top-left.
				toca(new float[] { 56, 162.7f, 269.3f }[c % 3], new float[] { 352, 272, 192 }[c / 3]);
			}
			MatchResults resultado = jogo().matchResult;
			// A draw pays 5 and a loss 0, with coins read before the round's first move.
			assertEquals(resultado == MatchResults.WIN ? 10 : resultado == MatchResults.DRAW ? 5 : 0,
					gm().getCoins() - moedas);
		}
		assertEquals(vitorias + 1, gm().vitoriasAcumuladasJogoDaVelha);
		assertEquals(vitorias + 1, placarSalvo(0));
	}

	@Test
	public void vinteUmApostaRecusaAcimaDasMoedasPerdeAApostaEGanha() {
		VinteUm jogo = abreJogo(120, 390, VinteUm.class);
		continua();
		toca(160, 34);
		digita("999999");
		assertEquals(BasicFunctions.idioma.textoNaoTemDinheiro, BasicFunctions.getMensagemNaTela());
		toca(160, 34);
		digita("10");
		int moedas = gm().getCoins();
		// parar sem cartas perde
		toca(32, 34);
		assertEquals(MatchResults.LOSE, jogo.matchResult);
		assertEquals(moedas - 10, gm().getCoins());

		int vitorias = gm().vitoriasAcumuladas21;
		for (int rodada = 0; rodada < 60 && gm().vitoriasAcumuladas21 == vitorias; rodada++) {
			continua();
			// Draws with (288, 34) while below 16 points, read from the private pontosPlayer, then
			// stands with (32, 34) only if the draws did not already end the round.
			while (jogo.gameState == GameState.RODANDO && (Integer) campo(jogo, "pontosPlayer") < 16) {
				toca(288, 34);
			}
			if (jogo.gameState == GameState.RODANDO) {
				toca(32, 34);
			}
		}
		assertEquals(vitorias + 1, gm().vitoriasAcumuladas21);
		assertEquals(vitorias + 1, placarSalvo(6));
	}

	@Test
	public void escondeEscondeAchaNaSegundaEPaga40() {
		EscondeEsconde jogo = abreJogo(200, 390, EscondeEsconde.class);
		continua();
		int escondido = (Integer) campo(jogo, "numeroSorteado");
		int moedas = gm().getCoins();
		// Box escondido % 16 + 1 is never the hidden one for a positive number (5 gives 6, 16
		// gives 1); it is tapped twice before the right box, and the win must still pay 40.
		tocaNo((Button) campo(jogo, "btnGame" + (escondido % 16 + 1)));
		tocaNo((Button) campo(jogo, "btnGame" + (escondido % 16 + 1)));
		tocaNo((Button) campo(jogo, "btnGame" + escondido));
		assertEquals(MatchResults.WIN, jogo.matchResult);
		assertEquals(moedas + 40, gm().getCoins());
		assertEquals(1, gm().vitoriasAcumuladasEscondeEsconde);
		assertEquals(1, placarSalvo(1));
	}

	@Test
	public void corridaDeBarcoAteBaterGuardaOsPontos() {
		CorridaBarco jogo = abreJogo(280, 390, CorridaBarco.class);
		continua();
		int moedas = gm().getCoins();
		// With no input the boat runs until it crashes, and that run must still earn points and
		// coins.
		ateOFim(() -> { });
		assertEquals(MatchResults.LOSE, jogo.matchResult);
		assertTrue(gm().pontosPorPartidaCorridaBarco > 0);
		assertTrue(gm().getCoins() > moedas);
		assertEquals(gm().pontosPorPartidaCorridaBarco, placarSalvo(4));
	}

	@Test
	public void corridaDeCarroInclinandoAteDezBatidas() {
		CorridaCarro jogo = abreJogo(120, 230, CorridaCarro.class);
		continua();
		inclina(-5);
		espera(300);
		assertTrue((Float) campo(jogo, "xCorredor") > 0);
		// inclina na direcao do carro inimigo mais baixo, para bater
		ateOFim(() -> {
			float x = (Float) campo(jogo, "xCorredor");
			Actor alvo = null;
			for (Actor inimigo : (Array<Actor>) campo(jogo, "inimigos")) {
				// Targets the lowest enemy still above y = 40; enemies at or below that line are
				// ignored.
				if (inimigo.getY() > 40 && (alvo == null || inimigo.getY() < alvo.getY())) alvo = inimigo;
			}
			// The tilt is the horizontal gap divided by 6 and clamped to ±10: runner at 100 and
			// target at 40 gives 10, target at 70 gives 5, and the mirrored gaps give the
			// negatives.
			if (alvo != null) inclina(Math.max(-10, Math.min(10, (x - alvo.getX()) / 6)));
		});
		assertEquals(MatchResults.LOSE, jogo.matchResult);
		assertTrue(gm().pontosPorPartidaCorridaCarro > 0);
		assertEquals(gm().pontosPorPartidaCorridaCarro, placarSalvo(7));
	}

	@Test
	public void danceDanceAcertaTresEErraCinco() {
		abreJogoSalvo();
		abreMenuDeJogos();
		// sair do jogo solta as texturas que ele carregou
		int texturas = Texture.getNumManagedTextures();
		toca(120, 310);
		ateEstagio(DanceDance.class);
		toca(32, 34);
		ateEstagio(JogarStage.class);
		assertEquals(texturas, Texture.getNumManagedTextures());
		toca(120, 310);
		DanceDance jogo = ateEstagio(DanceDance.class);
		continua();
		int moedas = gm().getCoins();
		ateOFim(() -> {
			if ((Integer) campo(jogo, "acertos") >= 3) return;
			for (int i = 1; i <= 4; i++) {
				Button alvo = (Button) campo(jogo, "btn" + i);
				Button bola = (Button) campo(jogo, "fool" + i);
				float cy = alvo.getY() + alvo.getHeight() / 2;
				// A lane is ready when its ball covers the target's centre line with 10 px to
				// spare on each side, and only one lane is tapped per frame.
				if (bola.getY() < cy - 10 && bola.getY() + bola.getHeight() > cy + 10) {
					tocaNo(alvo);
					return;
				}
			}
		});
		// The three hits and the misses that follow must leave exactly 30 as the score, in both
		// the GameManager and the save.
		assertEquals(30, gm().pontosPorPartidaDanceDance);
		assertTrue(gm().getCoins() > moedas);
		assertEquals(30, placarSalvo(8));
	}

	@Test
	public void caraOuCoroaRecusaApostaQueNaoENumeroEGanha() {
		JogarMoeda jogo = abreJogo(200, 310, JogarMoeda.class);
		continua();
		toca(160, 34);
		digita("muito");
		assertEquals(BasicFunctions.idioma.textoApenasDinheiro, BasicFunctions.getMensagemNaTela());
		assertEquals(0, campo(jogo, "valorAposta"));
		toca(160, 34);
		digita("10");
		for (int rodada = 0; rodada < 30 && jogo.matchResult != MatchResults.WIN; rodada++) {
			if (rodada > 0) {
				continua();
				toca(160, 34);
				digita("10");
			}
			int moedas = gm().getCoins();
			// Coins are read after the bet was accepted, so the toss at (64, 122) must change them
			// by +20 on a win and -10 on a loss.
			toca(64, 122);
			ateOFim(() -> { });
			assertEquals(jogo.matchResult == MatchResults.WIN ? 20 : -10, gm().getCoins() - moedas);
		}
		assertEquals(1, gm().vitoriasAcumuladasJogarMoeda);
		assertEquals(1, placarSalvo(2));
	}

	@Test
	public void joKenPoAteGanharPaga10() {
		JoKenPo jogo = abreJogo(280, 310, JoKenPo.class);
		for (int rodada = 0; rodada < 60 && jogo.matchResult != MatchResults.WIN; rodada++) {
			continua();
			int moedas = gm().getCoins();
			toca(32, 34);
			assertEquals(jogo.matchResult == MatchResults.WIN ? 10 : jogo.matchResult == MatchResults.DRAW ? 5 : 0,
					gm().getCoins() - moedas);
		}
		assertEquals(1, gm().vitoriasAcumuladasJoKenPo);
		assertEquals(1, placarSalvo(3));
	}

	@Test
	public void spacePongRebateUmaVezEDeixaCair() {
		SpacePong jogo = abreJogo(40, 310, SpacePong.class);
		continua();
		ateOFim(() -> {
			// Once any point is scored, live or cached, the paddle stops moving and the ball is
			// left to fall.
			if ((Integer) campo(jogo, "pontos") + (Integer) campo(jogo, "cachePontos") > 0) return;
			float bola = (Float) campo(jogo, "xBolinha") + 10;
			float raquete = (Float) campo(jogo, "xRaquete") + 32;
			// Centres are xBolinha + 10 and xRaquete + 32, with a 32 px dead zone: ball at 200
			// gives 210, paddle at 100 gives 132, and 210 > 164 taps the right half at (240, 240).
			if (bola > raquete + 32) toca(240, 240);
			else if (bola < raquete - 32) toca(80, 240);
		});
		assertEquals(MatchResults.LOSE, jogo.matchResult);
		// depois do rebate a raquete para, mas a bola ainda pode cair nela por acaso
		assertTrue(gm().pontosPorPartidaSpacePong > 0);
		assertEquals(gm().pontosPorPartidaSpacePong, placarSalvo(5));
	}

	@Test
	public void jumperInclinaPulaECaiComAAltura() {
		Jumper jogo = abreJogo(40, 230, Jumper.class);
		continua();
		Actor player = (Actor) campo(jogo, "player");
		inclina(-3);
		espera(300);
		// Tilting -3 for 300 ms and then levelling out must carry the player past x = 160, the
		// middle of the 320-wide stage.
		inclina(0);
		assertTrue(player.getX() > 160);
		// subindo, as plataformas que ficam abaixo da tela sao liberadas e vem novas
		Array<Actor> plataformas = (Array<Actor>) campo(jogo, "plataformas");
		float topo = 0;
		for (Actor p : plataformas) topo = Math.max(topo, p.getY());
		// pega uma moeda e sobe com o brilho dela (1 s) ainda na tela
		Array<Actor> moedas = (Array<Actor>) campo(jogo, "moedas");
		if (moedas.size > 0) {
			player.setPosition(moedas.get(0).getX(), moedas.get(0).getY());
			espera(100);
			assertTrue(((Array<?>) campo(jogo, "animacaoMoeda")).size > 0);
		}
		player.setY(topo - 50);
		espera(200);
		for (Actor p : plataformas) assertTrue(p.getY() >= (Float) campo(jogo, "limiteBaixo") - 50);
		assertTrue(plataformas.size >= 8);
		ateOFim(() -> { });
		assertEquals(MatchResults.LOSE, jogo.matchResult);
		assertTrue(gm().pontosPorPartidaJumper > 0);
		// recomecar nao traz as moedas da rodada anterior
		Array<Actor> deixadas = new Array<Actor>(moedas);
		continua();
		for (Actor moeda : deixadas) assertFalse(moedas.contains(moeda, true));
		assertEquals(gm().pontosPorPartidaJumper, placarSalvo(9));
	}

	@Test
	public void diamantesAcertaUmGrupoEErraAteAcabarOTempo() throws Exception {
		BennyDiamonds jogo = abreJogo(200, 230, BennyDiamonds.class);
		continua();
		// encontraPedrasParaDestruir is private, so it is called by reflection to learn the size
		// of the group each stone belongs to.
		Method grupo = BennyDiamonds.class.getDeclaredMethod("encontraPedrasParaDestruir", Button.class);
		grupo.setAccessible(true);
		Button[][] pedras = (Button[][]) campo(jogo, "pedras");
		ateOFim(() -> {
			// a dica do jogo marca um grupo; depois so pedras soltas
			Array<?> dica = (Array<?>) campo(jogo, "destacadas");
			if ((Integer) campo(jogo, "pontos") + (Integer) campo(jogo, "cachePontos") == 0) {
				if (dica != null && dica.size > 0) {
					Button pedra = (Button) dica.get(0);
					tocaNo(pedra);
					// a casa que o grupo esvaziou nao forma outro grupo
					tocaNo(pedra);
					assertEquals(10, (Integer) campo(jogo, "pontos") + (Integer) campo(jogo, "cachePontos"));
				}
				return;
			}
			try {
				for (Button[] coluna : pedras) {
					for (int i = 0; i < 8; i++) {
						// Any stone whose group has fewer than 3 members is tapped as a miss, one
						// per frame, scanning 8 rows of each column until time runs out.
						if (((Array<?>) grupo.invoke(jogo, coluna[i])).size < 3) {
							tocaNo(coluna[i]);
							return;
						}
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		});
		assertTrue(gm().pontosPorPartidaCrystals >= 10);
		// As in continua, one frame puts the button in place before the tap at (224, 34).
		quadro();
		toca(224, 34);
		assertEquals(13280, SwarmLeaderboard.aberto);
		assertEquals(gm().pontosPorPartidaCrystals, placarSalvo(10));
	}
}
