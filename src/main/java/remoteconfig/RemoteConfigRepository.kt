package remoteconfig

import remoteclient.RemoteConfigClient

/** The remote config's repository over its client, as DefinitionBuilder builds it (case 3); nothing in the tree reads it. */
class RemoteConfigRepository(val remoteConfigClient: RemoteConfigClient)
