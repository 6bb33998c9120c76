package provider

/** Something that holds an API source for others (wiring.ApiHolder). */
interface ApiProvider
