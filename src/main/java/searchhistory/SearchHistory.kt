package searchhistory

/** The search history app.di.ModuleBlock's module 21 builds for each lookup. */
class SearchHistory
