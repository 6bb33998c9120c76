package push

/** The FCM token registry app.di.ModuleBlock's module 1 hands out. */
interface FcmTokenRegistry
