package app.model3

/** The product access (productType, expiresAt, source) under the name its serializer gives it. */
typealias ConfigHolder = ConfigWrapper

/** The product access list (user/product-access) under the name its serializer and the access sync give it. */
typealias ThemeListHolder = ThemeListWrapper
