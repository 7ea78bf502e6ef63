/*
 * Runs the libGDX game inside an Android layout with an ad banner on top, and carries out the
 * platform work the game asks for through the MetodosEspecificosAndroid built on this activity.
 * onCreate builds the view and registers an hourly alarm for NotificacaoReceiver. The other public
 * methods post notifications, start share and browser intents, show yes/no dialogs and handle
 * Swarm login and logout; those called from the game thread move their work to the UI thread. A
 * cloud load runs promptCarregarNuvemSwarm, then pergunta, then isOKParaSalvarCarregar, then
 * carregaDaNuvem, which loads one key per callback into the game's GameManager.
 */
package com.mellelio.benny;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.mellelio.benny.model.GameManager;
import com.mellelio.benny.model.Mensagem;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;

/**
 * Activity do Android: roda o jogo com o banner de anuncios e atende os MetodosEspecificos
 */
public class BennyActivity extends AndroidApplication {

	//Chaves da nuvem do SWARM, na ordem em que os dados sao carregados
	private static final String[] chavesNuvem = { "dadosPlanta", "level", "petStatus", "opcoesGerais",
			"partesPet", "wallpapersAmbientes", "gameScores", "status", "clima", "dataNasc", "dateTime",
			"itensIDS", "itensQuantidades", "itensHabilitados" };

	/**
	 * Created in onCreate; showAds and loadADMOB_SWARM dereference it, so they must not run before
	 * onCreate.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RelativeLayout layout = new RelativeLayout(this);
		// initializeForView returns the game view instead of making it the content view, so it can
		// share a RelativeLayout with the banner.
		View gameView = initializeForView(new Benny(new MetodosEspecificosAndroid(this)),
				new AndroidApplicationConfiguration());
		layout.addView(gameView);

		// Added after the game view, so the banner is drawn above it, at the top and centred.
		adView = new AdView(this);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(adView, adParams);

		// The alarm below is registered on every onCreate; because the PendingIntent always uses
		// request code 0 and the same receiver, AlarmManager replaces the earlier alarm instead of
		// adding a second one.
		setContentView(layout);

		//De hora em hora o NotificacaoReceiver avisa como o pet esta
		((AlarmManager) getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC,
				System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR,
				PendingIntent.getBroadcast(this, 0, new Intent(this, NotificacaoReceiver.class),
						PendingIntent.FLAG_UPDATE_CURRENT));
	}

	/**
	 * Delegates to the static form so NotificacaoReceiver, which has only a Context, posts exactly
	 * the same notification.
	 */
	public void enviarNotificacao(Mensagem mensagem) {
		enviarNotificacao(this, mensagem);
	}

	/**
	 * Mostra a notificacao agora; ao toca-la, o jogo abre
	 */
	static void enviarNotificacao(Context context, Mensagem mensagem) {
		PendingIntent abrir = PendingIntent.getActivity(context, 0, new Intent(context, BennyActivity.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
		// setAutoCancel removes the notification when it is tapped; notify uses the message id, so
		// a new message with the same id replaces the one already shown.
		Notification notificacao = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(mensagem.getTitulo())
				.setContentText(mensagem.getMensagem())
				.setContentIntent(abrir)
				.setAutoCancel(true)
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(mensagem.getId(), notificacao);
	}

	/**
	 * The file at path is shared as a file Uri with type image/png, through a chooser titled with
	 * BasicFunctions.appName.
	 */
	public void compartilharImagem(String path) {
		Intent enviar = new Intent(Intent.ACTION_SEND);
		enviar.setType("image/png");
		enviar.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(path)));
		startActivity(Intent.createChooser(enviar, BasicFunctions.appName));
	}

	public void chamaWebSite() {
		abreEndereco(getString(R.string.website));
	}

	public void chamaGooglePlay() {
		// Builds a market: URI from this app's own package name, so the store page always matches
		// the installed package.
		abreEndereco("market://details?id=" + getPackageName());
	}

	public void chamaFacebook() {
		abreEndereco(getString(R.string.facebook));
	}

	private void abreEndereco(String endereco) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(endereco)));
	}

	/**
	 * finish runs only if the player answers yes; no closes the dialog and the game keeps running.
	 */
	public void promptSairDoJogo() {
		pergunta(BasicFunctions.idioma.sair, new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
	}

	/**
	 * Dialogo de sim/nao, na thread da interface; o sim executa a acao
	 */
	private void pergunta(final String texto, final Runnable acao) {
		// Building and showing an AlertDialog must happen on the UI thread, so the dialog is
		// posted there and callers on the game thread can use this directly.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(BennyActivity.this)
						.setMessage(texto)
						.setPositiveButton(BasicFunctions.idioma.sim, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The action runs on the UI thread, not on the game's render
								// thread.
								acao.run();
							}
						})
						.setNegativeButton(BasicFunctions.idioma.nao, null)
						.show();
			}
		});
	}

	public void showAds(final boolean mostrar) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// GONE also frees the banner's space in the layout, while VISIBLE shows it again.
				adView.setVisibility(mostrar ? View.VISIBLE : View.GONE);
			}
		});
	}

	public void loadADMOB_SWARM() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Both the ad request and Swarm.init are posted to the UI thread together, with
				// the same app keys that logInSwarm uses.
				adView.loadAd(new AdRequest());
				Swarm.init(BennyActivity.this, SwarmConsts.App.APP_ID, SwarmConsts.App.APP_AUTH);
			}
		});
	}

	public void logInSwarm() {
		// Three cases: not initialized only runs init; initialized but logged out shows the login;
		// already logged in does nothing.
		if (!Swarm.isInitialized()) {
			Swarm.init(this, SwarmConsts.App.APP_ID, SwarmConsts.App.APP_AUTH);
		} else if (!Swarm.isLoggedIn()) {
			Swarm.showLogin();
		}
	}

	public void promptLogOffSWARM() {
		pergunta(BasicFunctions.idioma.sairDoSWARM, new Runnable() {
			@Override
			public void run() {
				Swarm.logOut();
				BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.saiuSWARM);
			}
		});
	}

	/**
	 * So com internet, logado e sem ser convidado; senao mostra o motivo
	 */
	public boolean isOKParaSalvarCarregar() {
		// The checks run in order (network, then login, then guest account), and only the first
		// one that fails puts its message on screen.
		NetworkInfo rede = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (rede == null || !rede.isConnected()) {
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.offline);
		} else if (!Swarm.isLoggedIn()) {
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.naoLogado);
		} else if (Swarm.user.isGuestAccount()) {
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.impossivelContaConvidado);
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Asks first; the network and account checks run only after a yes, inside the dialog action.
	 */
	public void promptCarregarNuvemSwarm(final GameScreen screen) {
		pergunta(BasicFunctions.idioma.carregaSWARM, new Runnable() {
			@Override
			public void run() {
				if (isOKParaSalvarCarregar()) {
					GameManager gm = screen.getGameManager();
					// Set before any key is requested; a failure in the callback sets it back to
					// false.
					gm.jogoCarregadoViaSWARMCloud = true;
					// All eleven flags l1 through l11 are set to false before the first key is
					// requested.
					gm.l1 = gm.l2 = gm.l3 = gm.l4 = gm.l5 = gm.l6 = gm.l7 = gm.l8 = gm.l9 = gm.l10 = gm.l11 = false;
					carregaDaNuvem(gm, 0);
				}
			}
		});
	}

	/**
	 * Pede as chaves uma a uma, na ordem de chavesNuvem, pois cada carga depende das anteriores
	 */
	private void carregaDaNuvem(final GameManager gm, final int indice) {
		// Reached only after every key in chavesNuvem has been handled, which is the only place
		// the success message is shown.
		if (indice == chavesNuvem.length) {
			//Os itens nao tem carga propria: vao para as preferences e sao aplicados ja
			gm.preferences.flush();
			gm.carregaInfoItens();
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.carregaSWARMOK);
			return;
		}
		// The next key is requested only from inside this callback, so the loads run strictly one
		// after another. A failure at index 3, for example, leaves keys 0 to 2 applied and the
		// rest untouched.
		Swarm.user.getCloudData(chavesNuvem[indice], new SwarmActiveUser.GotCloudDataCB() {
			@Override
			public void gotData(String dados) {
				//Sem dadosPlanta, que sempre e salvo com valor, a conta nunca salvou: o mesmo que uma falha
				if (dados == null || (indice == 0 && dados.length() == 0)) {
					gm.jogoCarregadoViaSWARMCloud = false;
					BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.carregaSWARMErro);
					return;
				}
				//Nunca salvo: o mesmo que sem dados
				String valor = dados.length() == 0 ? null : dados;
				// Indices 0 to 10 each have their own loader; indices 11 to 13 (the three item
				// keys) fall to default.
				switch (indice) {
				case 0: gm.carregaDadosPlanta(valor); break;
				case 1: gm.carregaLevel(valor); break;
				case 2: gm.carregaStatusPet(valor); break;
				case 3: gm.carregaDadosOpcoesGerais(valor); break;
				case 4: gm.carregaDadosPartesPet(valor); break;
				case 5: gm.carregaDadosWallpapers(valor); break;
				case 6: gm.carregaDadosGameScores(valor); break;
				case 7: gm.carregaDadosStatusGerais(valor); break;
				case 8: gm.carregaDadosClima(valor); break;
				case 9: gm.carregaDadosDataNascimento(valor); break;
				case 10: gm.carregaDadosUltimaVezJogou(valor); break;
				// default stores the raw dados, so an empty item key is written as an empty
				// string, not as null.
				default: gm.preferences.putString(chavesNuvem[indice], dados);
				}
				// Recursing with indice + 1 from the callback walks the array until indice reaches
				// its length.
				carregaDaNuvem(gm, indice + 1);
			}
		});
	}
}
