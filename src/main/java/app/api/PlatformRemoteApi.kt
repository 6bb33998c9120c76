package app.api

/** The product platform API's type as app.di registers it; ApiHolder wraps the API for it. */
interface PlatformRemoteApi
