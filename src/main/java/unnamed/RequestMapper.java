package unnamed;

public interface RequestMapper {
    /**
     * Builds a RequestResult from the given RequestOptions.
     */
    RequestResult create(RequestOptions requestOptions);
}
