/*
 * Declares four fixed constants and no fields or behaviour.
 */
package com.mellelio.benny.enumerators;

public enum MatchResults {

	WIN, LOSE, DRAW, NONE
}
