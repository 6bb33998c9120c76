package app.api

import app.pipeline2.Step

/** The product platform's HTTP API ([api], app.pipeline2.PlatformHttpService), as app.platform.PlatformRemoteDataSource reaches it. */
interface PlatformRemoteApi {
    val api: Step
}
