package com.mellelio.benny;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mellelio.benny.model.GameManager;
import com.mellelio.benny.utils.BasicFunctions;

/**
 * Roda no alarme agendado pela BennyActivity, num processo proprio: le o jogo salvo e avisa
 * como o pet esta depois do tempo fora. Nao altera o que foi salvo.
 */
public class NotificacaoReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences preferences = context.getSharedPreferences(BasicFunctions.preferencesName, Context.MODE_PRIVATE);
		String status = preferences.getString("status", null);
		if (status == null) {
			return;
		}

		GameManager gm = new GameManager();
		gm.carregaDadosOpcoesGerais(preferences.getString("opcoesGerais", null));
		gm.carregaDadosStatusGerais(status);
		//Sem pet ou com as notificacoes desligadas, nada a fazer
		if (gm.nome == null || !gm.opcaoNotificacao) {
			return;
		}
		gm.carregaLevel(preferences.getString("level", null));
		gm.carregaItens();

		//Tempo fora contado como em carregaDadosUltimaVezJogou: segundos / 720
		long agora = System.currentTimeMillis();
		float dif = (agora - Long.parseLong(preferences.getString("dateTime", Long.toString(agora)))) / 1000;
		dif /= BasicFunctions.PASSO_DEC_SEG;
		boolean temPlanta = preferences.getString("dadosPlanta", "").toUpperCase().startsWith("TRUE");

		BennyActivity.enviarNotificacao(context, gm.checkStatusTempoInativo(gm.nome, temPlanta,
				gm.getMaxValorStatus(), dif, gm.getEnergia(), gm.getFome(), gm.getCansaco(),
				gm.getFelicidade(), gm.getSaude(), gm.getBanho(), gm.getDisciplina(), gm.morte,
				gm.getPlanta(), gm.getMortePlanta()));
	}
}
