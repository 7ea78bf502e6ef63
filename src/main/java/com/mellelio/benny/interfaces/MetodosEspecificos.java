/*
 * Declares the callbacks the game hands to platform code, reached through the GameManager's
 * metodosEspecificos field. The item stages here use adMobOFF, adMobON and chamaWebSite.
 */
package com.mellelio.benny.interfaces;

import com.mellelio.benny.model.GameManager;
import com.mellelio.benny.model.Mensagem;
import com.mellelio.benny.screens.GameScreen;

public interface MetodosEspecificos {

	void adMobON();

	void adMobOFF();

	void chamaGooglePlay();

	void logInSwarm();

	void promptLogOffSWARM();

	void salvarNuvemSwarm(GameManager gameManager);

	void promptCarregarNuvemSwarm(GameScreen gameScreen);

	void promptSairDoJogo();

	void chamouSocial();

	void chamouLojaVirtual();

	void chamouLeaderBoards();

	void chamouAchievements();

	void chamaFacebook();

	void chamaWebSite();

	void chamaLeaderboard(int key);

	void enviaScoreLeaderboard(int key, int value);

	void unlockSwarmAchievement(int key);

	void loadADMOB_SWARM();

	void compartilharImagem(String path);

	void enviarNotificacao(Mensagem msg);
}
