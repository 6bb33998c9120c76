/*
 * Exposes the given Step as the api of a PlatformRemoteApi.
 */
package app.api

import app.pipeline2.Step

class ApiHolder(override val api: Step) : PlatformRemoteApi
