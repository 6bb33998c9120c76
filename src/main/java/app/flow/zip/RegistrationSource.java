package app.flow.zip;

/**
 * The registration calls' source as AuthRepositoryImpl takes it (RegistrationRepository, which
 * holds the RegistrationApi).
 */
public interface RegistrationSource {}
