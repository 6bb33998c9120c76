/*
 * Keeps a ProfileRepository privately and exposes no members of its own.
 */
package profile.sync

import profile.domain.ProfileRepository

class ProfileRepositoryHolder(private val profileRepository: ProfileRepository)
