package unnamed

/**
 * The reservation use case AppModule provides over the reservation repository. Nothing in the app
 * calls into it.
 */
class GetReservationUseCase(
    val repository: AsyncRepository,
    val dispatcherProvider: DispatcherProvider,
    val getImagesUseCase: ImageUrlProvider,
    val authManager: SessionManager2
)
