package app.slides.ui

import app.paywall.timer.EmptyStateModel

/** The analytics key of the slide that [state], the slides' pager state, shows: its number, from 1. */
fun widgetTypeToKey(state: EmptyStateModel): String = "slide${state.size() + 1}"
