/*
 * Declares five fixed constants and no fields or behaviour.
 */
package com.mellelio.benny.enumerators;

public enum Horarios {

	AMANHECER, MANHA, TARDE, ENTARDECER, NOITE
}
