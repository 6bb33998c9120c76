package app.workout.screens;

import app.screens.ProvidedValueFactory;

public abstract class LazyHolder {
    public static final tc0.l_2 lazyValue = tc0.m_2.b(tc0.n_2.NONE, new ProvidedValueFactory(29));
}
