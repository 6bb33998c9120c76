package productaccess

/** The body of GET /api/v1/user/product-access, as ProductAccessApi names it: the app.model3 model. */
typealias ProductAccessesApiModel = app.model3.ThemeListWrapper
