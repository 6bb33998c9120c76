package app.markers

/**
 * Marker type under which ConfigProviderHolder exposes the remote config to the promo access
 * (Koin resolves it by this type); it declares no members.
 */
interface PromoRemoteApi
