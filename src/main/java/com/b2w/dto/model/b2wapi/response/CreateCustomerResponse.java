/*
 * Holds a new customer's id and token, or an error response.
 */
package com.b2w.dto.model.b2wapi.response;

public class CreateCustomerResponse extends BaseApiResponse {
    
    private String token;
	
	public CreateCustomerResponse(String id, String token) {
		super(id);
        this.token = token;
	}

	public CreateCustomerResponse(ErrorResponse errorResponse) {
		super(errorResponse);
	}

    /**
     * Reads this class's own token field; the inherited one stays null.
     */
    @Override
    public String getToken() {
        return token;
    }
}
