package com.brarefen.common.base;

/**
 * The presenter type that the base screens are parameterised with.
 */
public interface BasePresenter {
}
