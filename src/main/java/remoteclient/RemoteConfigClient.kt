package remoteclient

/** The remote config's client, as DefinitionBuilder looks it up (case 3); nothing in the tree reads it. */
interface RemoteConfigClient
