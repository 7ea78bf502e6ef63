/*
 * Declares three fixed constants and no fields or behaviour.
 */
package com.mellelio.benny.enumerators;

public enum Climas {

	ENSOLARADO, CHOVENDO, NUBLADO
}
