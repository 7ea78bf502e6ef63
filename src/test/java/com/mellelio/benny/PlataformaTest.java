/*
 * Covers the work the game hands to Android and Swarm: posted notifications, the hunger alarm, the
 * shared photo, external links, the back-key exit dialog, ad banner visibility, cloud save and
 * load, leaderboard scores and achievements. Robolectric's shadows of the system services record
 * posted notifications, started intents and scheduled alarms, and the tests read them after
 * driving the game with taps and dialog answers. Each Swarm test logs out first, so it begins from
 * a logged-out state.
 */
package com.mellelio.benny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.view.CidadeStage;
import com.mellelio.benny.view.JogarStage;
import com.mellelio.benny.view.MainStage;
import com.mellelio.benny.view.MorteStage;
import com.mellelio.benny.view.OpcoesStage;
import com.mellelio.benny.view.QuintalStage;
import com.mellelio.benny.view.StartScreen;
import com.mellelio.benny.view.StatusStage;
import com.mellelio.benny.view.TarefasStage;
import com.mellelio.benny.view.minigames.JoKenPo;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmAchievement;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmLeaderboard;

/**
 * Os trabalhos que passam pelo Android: notificacoes, foto, links, saida, anuncios e Swarm
 */
public class PlataformaTest extends TesteBenny {

	private List<Notification> notificacoes() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getAllNotifications();
	}

	/**
	 * Clearing first means get(0) below is the notification posted by the step under test, not one
	 * left from opening the app.
	 */
	private void limpaNotificacoes() {
		((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
				.cancelAll();
	}

	@Test
	public void jogoNovoAvisaQueOPetChegou() {
		abreApp();
		limpaNotificacoes();
		toca(32, 34);
		digita("rex");
		Notification aviso = notificacoes().get(0);
		// The title is the typed name in capitals, so "rex" becomes "REX".
		assertEquals("REX", aviso.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(BasicFunctions.idioma.textoBoasVindas, aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	/** Dispara o alarme agendado, como num processo novo do receptor */
	private void disparaAlarme() throws Exception {
		// peekNextScheduledAlarm does not remove the alarm, so the second call in a test fires the
		// same one again.
		PendingIntent alarme = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation;
		// Clearing jogoEmExecucao makes the receiver see no running game, as in a fresh process;
		// idling the main looper then runs the delivered broadcast.
		BasicFunctions.jogoEmExecucao = false;
		alarme.send();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void petComFomeLargadoAvisaSoComNotificacoesLigadas() throws Exception {
		abreJogoSalvo();
		gm().fome = 30;
		fechaApp();
		limpaNotificacoes();
		disparaAlarme();
		Notification aviso = notificacoes().get(0);
		assertEquals(BasicFunctions.idioma.tituloFome, aviso.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// The text is the saved pet name followed by the hunger message.
		assertEquals("REX" + BasicFunctions.idioma.mensagemServicoStatusFome,
				aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		limpaNotificacoes();
		// Once the general options hold this value, the same alarm must post nothing.
		preferencias().edit().putString("opcoesGerais", "true,true,false,ptBR,true").commit();
		disparaAlarme();
		assertTrue(notificacoes().isEmpty());
	}

	@Test
	public void fotoGravaUmPngEAbreOEnvio() throws Exception {
		abreJogoSalvo();
		fechaApp();
		// Marking the saved pet MORTO makes Carregar on the start screen lead to MorteStage, whose
		// button at (160, 34) shares the photo.
		preferencias().edit().putString("petStatus", "MORTO").commit();
		abreApp();
		toca(160, 34);
		ateEstagio(MorteStage.class);
		toca(160, 34);
		Intent escolha = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
		Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("image/png", envio.getType());
		File foto = new File(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// The saved PNG must be as wide as the 320x480 surface that TesteBenny starts.
		assertEquals(320, ImageIO.read(foto).getWidth());
	}

	@Test
	public void linksAbremSeusEnderecos() {
		abreJogoSalvo();
		toca(288, 446);
		ateEstagio(OpcoesStage.class);
		toca(96, 34);
		assertEquals(activity.getString(R.string.facebook), proximoLink());
		toca(160, 34);
		assertEquals("market://details?id=com.mellelio.benny", proximoLink());
		toca(224, 34);
		assertEquals(activity.getString(R.string.website), proximoLink());
		// os banners do quintal e do menu de jogos
		toca(32, 34);
		ateEstagio(MainStage.class);
		toca(288, 34);
		ateEstagio(QuintalStage.class);
		toca(160, 455);
		assertEquals("market://details?id=com.mellelio.benny", proximoLink());
		toca(288, 34);
		ateEstagio(CidadeStage.class);
		toca(288, 34);
		ateEstagio(JogarStage.class);
		toca(160, 455);
		assertEquals(activity.getString(R.string.facebook), proximoLink());
	}

	/**
	 * Takes the next intent the activity started off the shadow's queue, so each link tap must be
	 * checked before the next one.
	 */
	private String proximoLink() {
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		return link.getDataString();
	}

	@Test
	public void voltarPerguntaSeSaiENaoContinua() {
		abreJogoSalvo();
		apertaVoltar();
		responde(false);
		assertFalse(activity.isFinishing());
		apertaVoltar();
		responde(true);
		assertTrue(activity.isFinishing());
	}

	private void apertaVoltar() {
		// The back key goes through the libGDX view like a touch, and the frame that follows lets
		// the game open its exit dialog.
		gdx.view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		gdx.view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		quadro();
		assertEquals(BasicFunctions.idioma.sair, shadowOf(dialogoAberto()).getMessage().toString());
	}

	@Test
	public void anunciosSomemEVoltamConformeATela() {
		abreJogoSalvo();
		View banner = (View) campo(activity, "adView");
		assertEquals(View.GONE, banner.getVisibility());
		toca(32, 446);
		ateEstagio(StatusStage.class);
		assertEquals(View.VISIBLE, banner.getVisibility());
		toca(32, 34);
		ateEstagio(MainStage.class);
		assertEquals(View.GONE, banner.getVisibility());
	}

	/** Le da nuvem do Swarm, esperando a resposta */
	private String nuvem(String chave) throws InterruptedException {
		// A one-element array carries the answer out of the anonymous callback. The latch waits up
		// to 5 s for it and makes a value written on the callback's thread visible here.
		final String[] dado = new String[1];
		final CountDownLatch chegou = new CountDownLatch(1);
		Swarm.user.getCloudData(chave, new SwarmActiveUser.GotCloudDataCB() {
			@Override
			public void gotData(String data) {
				dado[0] = data;
				chegou.countDown();
			}
		});
		assertTrue(chegou.await(5, TimeUnit.SECONDS));
		return dado[0];
	}

	@Test
	public void salvaNaNuvemDoSwarmECarregaDeVolta() throws Exception {
		abreJogoSalvo();
		Swarm.logOut();
		toca(288, 446);
		ateEstagio(OpcoesStage.class);
		// sem login nao salva
		toca(31, 191);
		assertEquals(BasicFunctions.idioma.naoLogado, BasicFunctions.getMensagemNaTela());
		// The button at (31, 253) logs in, and a fresh login must read an empty status from the
		// cloud.
		toca(31, 253);
		assertTrue(Swarm.isLoggedIn());
		assertEquals("", nuvem("status"));

		gm().disciplina = 77;
		gm().level = 3;
		gm().pontosPorPartidaCrystals = 55;
		toca(31, 191);
		assertEquals(BasicFunctions.idioma.salvaSWARM, BasicFunctions.getMensagemNaTela());
		// Overwriting the three values after the save proves that the load, not the local state,
		// brings back 77, 3 and 55.
		gm().disciplina = 11;
		gm().level = 0;
		gm().pontosPorPartidaCrystals = 0;
		carregaDaNuvemEAbreOJogo(BasicFunctions.idioma.carregaSWARMOK);
		assertEquals(77f, gm().getDisciplina(), 0.01f);
		assertEquals(3, gm().level);
		assertEquals(55, gm().pontosPorPartidaCrystals);

		toca(288, 446);
		ateEstagio(OpcoesStage.class);
		// The button at (191, 253) logs out after a yes/no confirmation.
		toca(191, 253);
		responde(true);
		assertFalse(Swarm.isLoggedIn());
		assertEquals(BasicFunctions.idioma.saiuSWARM, BasicFunctions.getMensagemNaTela());
	}

	/**
	 * Das opcoes do jogo sai ao menu inicial, carrega da nuvem esperando a resposta (no maximo 10 s)
	 * com a mensagem dada e abre o jogo pelo Carregar
	 */
	private void carregaDaNuvemEAbreOJogo(String mensagem) {
		toca(288, 34);
		ateEstagio(StartScreen.class);
		toca(288, 34);
		ateEstagio(OpcoesStage.class);
		toca(191, 191);
		responde(true);
		// The cloud answer is awaited by running frames until the expected message shows or 10 s
		// pass; a timeout falls through to the assertion.
		long fim = System.currentTimeMillis() + 10000;
		while (!mensagem.equals(BasicFunctions.getMensagemNaTela()) && System.currentTimeMillis() < fim) {
			quadro();
		}
		assertEquals(mensagem, BasicFunctions.getMensagemNaTela());
		toca(32, 34);
		ateEstagio(StartScreen.class);
		// o Carregar abre o jogo sem prender a tela
		long antes = System.currentTimeMillis();
		toca(160, 34);
		ateEstagio(MainStage.class);
		// A Carregar that held the screen would still reach MainStage, so the elapsed time is also
		// kept under 5 s.
		assertTrue(System.currentTimeMillis() - antes < 5000);
	}

	@Test
	public void carregarDaNuvemDeUmaContaSemSaveMantemOJogoLocal() {
		abreJogoSalvo();
		// coins is private to GameManager and set by reflection, and the 4321 must survive the
		// failed load.
		poeCampo(gm(), "coins", 4321);
		Swarm.logOut();
		toca(288, 446);
		ateEstagio(OpcoesStage.class);
		// uma conta nova, que nunca salvou
		toca(31, 253);
		assertTrue(Swarm.isLoggedIn());
		carregaDaNuvemEAbreOJogo(BasicFunctions.idioma.carregaSWARMErro);
		assertEquals(4321, gm().getCoins());
	}

	@Test
	public void placarVaiAoSwarmSoLogado() {
		abreJogoSalvo();
		Swarm.logOut();
		toca(288, 446);
		toca(31, 253);
		toca(32, 34);
		ateEstagio(MainStage.class);
		abreMenuDeJogos();
		toca(280, 310);
		ateEstagio(JoKenPo.class);
		ganhaJoKenPo();
		// While logged in, the best value recorded under 12023 must equal the JoKenPo win total.
		assertEquals(gm().vitoriasAcumuladasJoKenPo, SwarmLeaderboard.melhores.get(12023), 0.01f);

		Swarm.logOut();
		ganhaJoKenPo();
		// After logging out, the next win is still counted locally, but the recorded best must
		// stay one behind.
		assertEquals(gm().vitoriasAcumuladasJoKenPo - 1, SwarmLeaderboard.melhores.get(12023), 0.01f);
	}

	@Test
	public void conquistasDoBilhaoEDoNivel50() {
		abreJogoSalvo();
		Swarm.logOut();
		Swarm.showLogin();
		// Coins and accumulated coins are pushed close to these amounts so that the tap at (288,
		// 34) on TarefasStage must bring the level to 50 and unlock both achievements.
		poeCampo(gm(), "coins", 999999990);
		gm().acumuladoCoins = 499995;
		toca(96, 34);
		ateEstagio(TarefasStage.class);
		toca(288, 34);
		assertEquals(50, gm().level);
		assertTrue(SwarmAchievement.desbloqueadas.contains(17582));
		assertTrue(SwarmAchievement.desbloqueadas.contains(17584));
	}

	/** Joga pedra ate ganhar uma rodada */
	private void ganhaJoKenPo() {
		int vitorias = gm().vitoriasAcumuladasJoKenPo;
		// Each pass taps (288, 34) to start a round and (32, 34) to play rock, for up to 60
		// rounds.
		for (int i = 0; i < 60 && gm().vitoriasAcumuladasJoKenPo == vitorias; i++) {
			toca(288, 34);
			toca(32, 34);
		}
		assertEquals(vitorias + 1, gm().vitoriasAcumuladasJoKenPo);
	}
}
