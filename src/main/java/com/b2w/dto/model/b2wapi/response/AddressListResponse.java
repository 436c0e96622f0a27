/*
 * Holds either a page of addresses with its pagination data or, on failure, only an error;
 * BaseApiResponse's error field tells the two apart.
 */
package com.b2w.dto.model.b2wapi.response;

import com.b2w.dto.model.PaginationResult;
import com.b2w.dto.model.b2wapi.address.Address;

import java.util.List;

public class AddressListResponse extends BaseApiResponse {

	private List<Address> addressList;
    private PaginationResult paging;

	public AddressListResponse(ErrorResponse errorResponse) {
		super(errorResponse);
	}

	public AddressListResponse(List<Address> addressList, PaginationResult paging) {
		// Sets an empty id and leaves errorResponse null, so hasErrors() is false.
		super("");
        this.addressList = addressList;
        this.paging = paging;
	}

	public List<Address> getAddressList() {
		return addressList;
	}

    public PaginationResult getPaging() {
        return paging;
    }
}
