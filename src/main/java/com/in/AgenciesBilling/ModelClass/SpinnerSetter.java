/*
 * Contract for any type that can report an integer id.
 */
package com.in.AgenciesBilling.ModelClass;

public interface SpinnerSetter {

    public int getId();
}
