package app.dashboard

/** Whether the dashboard is loading; DashboardViewModel starts at LoadingState(false). */
data class LoadingState(val isLoading: Boolean)
