package com.mellelio.benny;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assume;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.badlogic.gdx.Game;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.GameManager;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.view.MainStage;
import com.mellelio.benny.view.StartScreen;

/**
 * Base dos testes: inicia a BennyActivity no Robolectric como um aparelho de 320x480
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteBenny {

	/** O save de um jogo novo ("REX"), feito uma vez pelo proprio jogo e reusado */
	private static Map<String, ?> jogoNovo;

	protected ActivityController<BennyActivity> controle;
	protected BennyActivity activity;
	protected GdxDriver gdx;

	@Before
	public void iniciaAparelho() {
		// O libGDX 0.9.9 so tem natives de desktop para x86_64
		String arq = System.getProperty("os.arch");
		Assume.assumeTrue("natives do libGDX so para x86_64", arq.equals("amd64") || arq.equals("x86_64"));
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// o acelerometro do aparelho, para os jogos de inclinar
		shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		BasicFunctions.setMensagemNaTela(null);
	}

	/** Inicia (ou reinicia) o app e passa do splash ate o menu inicial */
	protected void abreApp() {
		controle = Robolectric.buildActivity(BennyActivity.class).setup();
		activity = controle.get();
		gdx = new GdxDriver(activity).start(320, 480);
		ateEstagio(StartScreen.class);
	}

	/** Comeca um jogo novo com o nome dado, como o jogador: Novo, o nome, o prologo */
	protected void novoJogo(String nome) {
		abreApp();
		toca(32, 34);
		digita(nome);
		ateEstagio(MainStage.class);
	}

	/** Abre o jogo salvo de um pet novo chamado REX pelo botao Carregar */
	protected void abreJogoSalvo() {
		if (jogoNovo == null) {
			novoJogo("rex");
			jogoNovo = new HashMap<String, Object>(preferencias().getAll());
			fechaApp();
		}
		SharedPreferences.Editor editor = preferencias().edit().clear();
		for (Map.Entry<String, ?> e : jogoNovo.entrySet()) {
			editor.putString(e.getKey(), (String) e.getValue());
		}
		editor.putString("dateTime", Long.toString(System.currentTimeMillis())).commit();
		abreApp();
		toca(160, 34);
		ateEstagio(MainStage.class);
	}

	protected SharedPreferences preferencias() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
	}

	/** Pausa e fecha o app, como o sistema faz (o jogo salva na pausa) */
	protected void fechaApp() {
		try {
			gdx.pumping(() -> controle.pause().stop().destroy());
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	protected GameScreen tela() {
		return (GameScreen) ((Game) activity.getApplicationListener()).getScreen();
	}

	protected GameManager gm() {
		return tela().getGameManager();
	}

	protected BasicStage estagio() {
		return (BasicStage) campo(tela(), "stage");
	}

	/** Le um campo privado (estado que o jogo nao expoe) */
	protected static Object campo(Object dono, String nome) {
		try {
			Class<?> c = dono.getClass();
			while (true) {
				try {
					Field f = c.getDeclaredField(nome);
					f.setAccessible(true);
					return f.get(dono);
				} catch (NoSuchFieldException e) {
					c = c.getSuperclass();
					if (c == null) throw new AssertionError(e);
				}
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/** Da casa ate a cidade, passando pelo quintal */
	protected void abreCidade() {
		toca(288, 34);
		ateEstagio(com.mellelio.benny.view.QuintalStage.class);
		toca(288, 34);
		ateEstagio(com.mellelio.benny.view.CidadeStage.class);
	}

	/** Da casa ate o menu de jogos */
	protected void abreMenuDeJogos() {
		abreCidade();
		toca(288, 34);
		ateEstagio(com.mellelio.benny.view.JogarStage.class);
	}

	/** Muda um campo privado */
	protected static void poeCampo(Object dono, String nome, Object valor) {
		try {
			Field f = dono.getClass().getDeclaredField(nome);
			f.setAccessible(true);
			f.set(dono, valor);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Faz passar os 12 minutos de um passo do status, no proximo quadro */
	protected void tique() {
		poeCampo(gm(), "statusTime", 0f);
		quadro();
	}

	/** Roda quadros ate o estagio da classe dada estar na tela (no maximo 40 s de jogo) */
	protected <T extends BasicStage> T ateEstagio(Class<T> classe) {
		long fim = System.currentTimeMillis() + 40000;
		while (!classe.isInstance(estagio()) && System.currentTimeMillis() < fim) {
			quadro();
		}
		if (!classe.isInstance(estagio())) {
			fail("esperava " + classe.getSimpleName() + ", esta em " + estagio().getClass().getSimpleName());
		}
		return classe.cast(estagio());
	}

	protected void quadro() {
		gdx.frame();
		ShadowLooper.idleMainLooper();
		try {
			Thread.sleep(1);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Roda quadros por tanto tempo real */
	protected void espera(long milissegundos) {
		long fim = System.currentTimeMillis() + milissegundos;
		while (System.currentTimeMillis() < fim) {
			quadro();
		}
	}

	/** Toca no ponto (x, y) do palco de 320x480 (y para cima) e roda quadros para trata-lo */
	protected void toca(float x, float y) {
		gdx.tap(x, 480 - y);
		quadro();
		quadro();
	}

	/** Escreve no dialogo de texto aberto pelo jogo e confirma */
	protected void digita(String texto) {
		ShadowLooper.idleMainLooper();
		AlertDialog dialogo = dialogoAberto();
		((EditText) shadowOf(dialogo).getView()).setText(texto);
		dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		quadro();
		quadro();
	}

	/** O dialogo que esta na tela */
	protected AlertDialog dialogoAberto() {
		ShadowLooper.idleMainLooper();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("nenhum dialogo aberto", dialogo != null && dialogo.isShowing());
		return dialogo;
	}

	/** Responde ao dialogo de sim/nao */
	protected void responde(boolean sim) {
		dialogoAberto().getButton(sim ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE)
				.performClick();
		ShadowLooper.idleMainLooper();
		quadro();
	}
}
