package analyticsrepository

/**
 * The analytics repository the analytics3 use cases hold (install date, device id); callers use no
 * member of it directly, RequestHandler casts it to its implementation.
 */
interface ApiClient
