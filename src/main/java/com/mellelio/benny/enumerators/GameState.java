/*
 * Declares three fixed constants and no fields or behaviour.
 */
package com.mellelio.benny.enumerators;

public enum GameState {

	RODANDO, PAUSADO, FINALIZADO
}
