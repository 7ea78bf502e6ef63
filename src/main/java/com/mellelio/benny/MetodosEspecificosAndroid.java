/*
 * Android implementation of the MetodosEspecificos interface, which the shared game code calls for
 * platform features. Most methods forward to the BennyActivity given at construction. The Swarm
 * screens first ask the activity to log in and then open the Swarm dashboard, store, leaderboards
 * or achievements. salvarNuvemSwarm turns GameManager state into comma-joined strings under fixed
 * cloud keys, but only when the activity's isOKParaSalvarCarregar check passes, and reports the
 * outcome through BasicFunctions.setMensagemNaTela. Score submission and achievement unlocks are
 * skipped when no Swarm user is logged in.
 */
package com.mellelio.benny;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmAchievement;
import com.swarmconnect.SwarmLeaderboard;
import com.mellelio.benny.interfaces.MetodosEspecificos;
import com.mellelio.benny.model.GameManager;
import com.mellelio.benny.model.Item;
import com.mellelio.benny.model.Mensagem;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.BasicFunctions;

public class MetodosEspecificosAndroid implements MetodosEspecificos {
	
	/**
	 * Set once by the constructor and used by every forwarding method, so it must be non-null
	 * before any interface call.
	 */
	BennyActivity bennyActivity;
	
	public MetodosEspecificosAndroid(BennyActivity bennyActivity){
		this.bennyActivity = bennyActivity;
	}
	
	
	@Override
	public void enviarNotificacao(Mensagem hora) {
		bennyActivity.enviarNotificacao(hora);
	}

	@Override
	public void compartilharImagem(String nomeArquivo) {
		bennyActivity.compartilharImagem(nomeArquivo);
	}
	
	@Override
	public void chamaWebSite() {
		bennyActivity.chamaWebSite();
	}

	@Override
	public void chamaGooglePlay() {
		bennyActivity.chamaGooglePlay();
	}

	@Override
	public void chamaFacebook() {
		bennyActivity.chamaFacebook();
	}

	@Override
	public void promptSairDoJogo() {
		bennyActivity.promptSairDoJogo();
		
	}

	@Override
	public void adMobON() {
		bennyActivity.showAds(true);
		
	}

	@Override
	public void adMobOFF() {
		bennyActivity.showAds(false);
		
	}
	
	@Override
	public void loadADMOB_SWARM() {
		// The activity's loader runs on a new background thread, so this call returns at once
		// rather than waiting for the loading to finish.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				bennyActivity.loadADMOB_SWARM();
				
			}
		}).start();
	}
	
	@Override
	public void chamouSocial() {
		// Login is requested before the screen is shown; chamouLojaVirtual, chamouLeaderBoards,
		// chamouAchievements and chamaLeaderboard follow the same order.
		bennyActivity.logInSwarm();
		Swarm.showDashboard();
	}
	
	@Override
	public void chamouLojaVirtual() {
		bennyActivity.logInSwarm();
		Swarm.showStore();
	}

	@Override
	public void chamouLeaderBoards() {
		bennyActivity.logInSwarm();
		Swarm.showLeaderboards();
	}

	@Override
	public void chamouAchievements() {
		bennyActivity.logInSwarm();
		Swarm.showAchievements();
	}
	
	@Override
	public void promptLogOffSWARM() {
		bennyActivity.promptLogOffSWARM();
	
	}
	
	@Override
	public void promptCarregarNuvemSwarm(GameScreen screen) {
		bennyActivity.promptCarregarNuvemSwarm(screen);
		
	}
	
	@Override
	public void salvarNuvemSwarm(GameManager gameManager) {
		try{
			
			// When the activity refuses, nothing is written and no message is shown.
			if(bennyActivity.isOKParaSalvarCarregar()){
				// Calendars are stored as epoch milliseconds in decimal text.
				Swarm.user.saveCloudData(
						"dateTime",
						Long.toString(gameManager.dataAtual.getTimeInMillis()));
				
				Swarm.user.saveCloudData(
						"dataNasc",
						Long.toString(gameManager.dataNasc.getTimeInMillis()));
				
				Swarm.user.saveCloudData(
						"clima", 
						gameManager.clima.toString());
				
				// The value carries no field names, so the order of the concatenation is the
				// format itself; inserting a field in the middle shifts every later position.
				Swarm.user.saveCloudData("status", 
						gameManager.nome + "," + 
						gameManager.acumuladoCoins + "," + 
						gameManager.getCoins() + "," + 
						gameManager.getEnergia() + "," + 
						gameManager.getFome() + "," + 
						gameManager.getCansaco() + "," + 
						gameManager.getFelicidade() + "," + 
						gameManager.getSaude() + "," + 
						gameManager.getBanho() + "," + 
						gameManager.getDisciplina() + "," + 
						gameManager.morte+ "," + 
						gameManager.getPlanta() + "," + 
						gameManager.getMortePlanta()+ "," +
						gameManager.XPoints + "," + 
						gameManager.missaoAtual + "," +
						gameManager.kitBanho + "," +
						gameManager.acumuladoDoacoes + "," +
						gameManager.valorAtualDoacao
						);
				
				Swarm.user.saveCloudData("level",						
						gameManager.level + "," + 
						gameManager.getMaxValorStatus());
				
				Swarm.user.saveCloudData("gameScores",						
						gameManager.vitoriasAcumuladasJogoDaVelha + "," + 
						gameManager.vitoriasAcumuladasEscondeEsconde + "," +
						gameManager.vitoriasAcumuladasJogarMoeda + "," + 
						gameManager.vitoriasAcumuladasJoKenPo+ "," + 
						gameManager.pontosPorPartidaCorridaBarco + "," + 
						gameManager.pontosPorPartidaSpacePong + "," + 
						gameManager.vitoriasAcumuladas21 + "," + 
						gameManager.pontosPorPartidaCorridaCarro + "," + 
						gameManager.pontosPorPartidaDanceDance + "," + 
						gameManager.pontosPorPartidaJumper + "," + 
						gameManager.pontosPorPartidaCrystals);				
				
				
				
				Swarm.user.saveCloudData("petStatus", gameManager.bobStatus.toString());
				
				// Joins the array with a trailing comma and then cuts it off, e.g. {3,0,7} gives
				// "3,0,7," and then "3,0,7". An empty array makes substring(0, -1) throw, which
				// lands in the catch below.
				String string = "";
				for (int k = 0; k < gameManager.save_partesPet.length; k++) {
					string += Integer.toString(gameManager.save_partesPet[k])
							.concat(",");
				}
				
				string = string.substring(0, string.length() - 1);
				
				Swarm.user.saveCloudData("partesPet", string);				
				
				string = "";
				for (int k = 0; k < gameManager.save_wallpapers.length; k++) {
					string += Integer.toString(gameManager.save_wallpapers[k])
							.concat(",");
				}
				
				string = string.substring(0, string.length() - 1);
				
				Swarm.user.saveCloudData("wallpapersAmbientes", string);
				
				
				Swarm.user.saveCloudData("opcoesGerais", 						
						Boolean.toString(gameManager.opcaoSom) + "," +
						Boolean.toString(gameManager.opcaoVibracao) + "," +
						Boolean.toString(gameManager.opcaoNotificacao) + "," +
						gameManager.idioma.toString());
				
				//Itens
				String itensComprados = "";
				String itensQuantidade = "";
				String itensHabilitados = "";
				
				
				// Items with a positive quantity go into the ID and quantity lists at matching
				// positions. Enabled items are listed separately whatever their quantity. A null
				// item list saves all three keys as empty strings.
				if (gameManager.itens != null) {
					
					for (Item item : gameManager.itens) {
						if(item.quantidade > 0){
							itensComprados += item.ID + ",";
							itensQuantidade += item.quantidade + ",";
						}
						
						if(item.habilitado){
							itensHabilitados += item.ID +",";
						}
						
					}
					
				}
				
				//remove a ultima virgula
				if(itensComprados.length() > 0){
				// The length check avoids substring(0, -1) when no item qualified, leaving the
				// value empty.
				itensComprados = itensComprados.substring(0, itensComprados
						.length() - 1);
				}
				
				if(itensQuantidade.length() > 0){
				itensQuantidade = itensQuantidade.substring(0, itensQuantidade
						.length() - 1);
				}
				
				if(itensHabilitados.length() > 0){
				itensHabilitados = itensHabilitados.substring(0, itensHabilitados
						.length() - 1);
				}
				
				
				Swarm.user.saveCloudData("itensIDS", itensComprados);
				Swarm.user.saveCloudData("itensQuantidades", itensQuantidade);
				Swarm.user.saveCloudData("itensHabilitados", itensHabilitados);
				
				
				// Without a yard plant this yields e.g. "false,0," with an empty last field. With
				// one it yields "true,<itemID>,<stage>,<accumulated energy>".
				String planta = gameManager.temPlanta 
						+ "," + (gameManager.getPlantaQuintal() == null ? "0" : gameManager.getPlantaQuintal().itemID)
						+ "," + (gameManager.getPlantaQuintal() == null ? "" : 
							(gameManager.getPlantaQuintal().estagioDaPlanta + "," + gameManager.acumuladoEnergiaPlantaLevel));
				
				
				Swarm.user.saveCloudData("dadosPlanta", planta);
				BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.salvaSWARM);
			}
			
		}
		catch (Exception e) {
			// Keys written before the failing step stay saved, so a failure can leave cloud data
			// partly updated.
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.salvaSWARMErro);
		}
	}
	
	@Override
	public void logInSwarm() {
		bennyActivity.logInSwarm();
	}

	@Override
	public void chamaLeaderboard(int idLeaderboard) {
		bennyActivity.logInSwarm();
		SwarmLeaderboard.showLeaderboard(idLeaderboard);
	}
	
	@Override
	public void enviaScoreLeaderboard(int idLeaderboard, int score) {
		// Unlike the screen methods, this triggers no login, so the score is dropped when the user
		// is logged out.
		if (Swarm.isLoggedIn())
			SwarmLeaderboard.submitScore(idLeaderboard, score);	
	}


	@Override
	public void unlockSwarmAchievement(int baseAchievementId) {
		// Same guard as score submission: the unlock is silently skipped when no user is logged
		// in.
		if (Swarm.isLoggedIn())
			SwarmAchievement.unlock(baseAchievementId);	
	}

	
}
