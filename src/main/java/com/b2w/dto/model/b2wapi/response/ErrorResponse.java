/*
 * Describes a failed API call: HTTP status, error code, message, an additionalInfo map, field
 * validation errors and a network-failure flag. Its predicates classify the failure from these
 * values, mostly by status code (409, 403, 422), with some 422 checks also reading the message or
 * the first validation error; toString() pretty-prints it as JSON.
 */
package com.b2w.dto.model.b2wapi.response;

import com.b2w.dto.model.b2wapi.customer.ValidationErrorDTO;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ErrorResponse implements Serializable
{

	private static final String ALREADY_ADDED_ON_CART_MESSAGE_CONTAINS = "ja se encontra no carrinho";
	public static final String MAX_LINES_IN_CART = "maxLinesInCart";
	public static final String MAX_LINES_IN_CART_V2 = "CART_MAX_PERMITTED_LINES";

	/**
	 * Starts as an empty list, and the getter returns this same list, so additions by callers
	 * change this object.
	 */
	@JsonInclude( value = JsonInclude.Include.NON_EMPTY )
	private List< ValidationErrorDTO > validationErrors = new ArrayList< ValidationErrorDTO >();

	private int                  httpStatusCode;
	private String               errorCode;
	private String               message;
	private HashMap< String, String > additionalInfo;
	@JsonInclude( value = JsonInclude.Include.NON_EMPTY )
	private boolean networkError;

	public ErrorResponse( int httpStatusCode, String errorCode, String message, HashMap< String, String > additionalInfo )
	{
		this.httpStatusCode = httpStatusCode;
		this.errorCode = errorCode;
		this.message = message;
		this.additionalInfo = additionalInfo;
	}

	public ErrorResponse(int httpStatusCode, String errorCode, String message, HashMap< String, String > additionalInfo, boolean networkError)
	{
		this.httpStatusCode = httpStatusCode;
		this.errorCode = errorCode;
		this.message = message;
		this.additionalInfo = additionalInfo;
		this.networkError = networkError;
	}

	/**
	 * Sets only the network flag; the status stays 0 and the other fields stay null.
	 */
	public ErrorResponse(boolean networkError) {
		this.networkError = networkError;
	}

	public int getHttpStatusCode()
	{
		return httpStatusCode;
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public String getMessage()
	{
		return message;
	}

	public HashMap< String, String > getAdditionalInfo()
	{
		return additionalInfo;
	}

	public List< ValidationErrorDTO > getValidationErrors()
	{
		return validationErrors;
	}

	public void addValidationError( ValidationErrorDTO error )
	{
		validationErrors.add( error );
	}

	public Boolean isAlreadyRegistered()
	{
		return ( httpStatusCode == 409 );
	}

	public Boolean isUnauthorized()
	{
		return ( httpStatusCode == 403 );
	}

	public Boolean isUnprocessableEntity()
	{
		return ( httpStatusCode == 422 );
	}
	/**
	 * True only for a 422 whose sole validation error is on field "address"; for example, one
	 * error on "email", or two errors, gives false.
	 */
	public Boolean isPersonalInfoValidForRegister()
	{
		if ( httpStatusCode != 422 ){ return false;} //only for unprocessable entity
		if ( validationErrors.size() != 1 ){ return false;}
		return validationErrors.get( 0 ).getFieldName().equals( "address" );
	}

	public Boolean isProductAlreadyAddedOnCart()
	{
		// Besides status 422, the message must be non-blank and contain
		// ALREADY_ADDED_ON_CART_MESSAGE_CONTAINS; isNotBlank also covers a null message.
		return ( 422 == httpStatusCode) && StringUtils.isNotBlank( message ) && message.contains( ALREADY_ADDED_ON_CART_MESSAGE_CONTAINS );
	}

	public HashMap< String, String > getErrorsByField()
	{
		HashMap< String, String > errorsMapByField = new HashMap< String, String >();

		// Field names "ddd" and "number", in any letter case, share the key "ddd_number", and when
		// several errors land on one key the last message wins: an error on DDD followed by one on
		// number keeps only the number message.
		for ( ValidationErrorDTO errror : validationErrors )
		{
			if ( errror.getFieldName().equalsIgnoreCase( "ddd" ) || errror.getFieldName().equalsIgnoreCase( "number" ) )
			{
				errorsMapByField.put( "ddd_number", errror.getMessage() );
			}
			else
			{
				errorsMapByField.put( errror.getFieldName(), errror.getMessage() );
			}
		}

		return errorsMapByField;
	}

	public Boolean isMaxCartLinesError()
	{
		// Either key form counts; a null map means no limit error.
		return additionalInfo != null && (additionalInfo.containsKey( MAX_LINES_IN_CART ) || additionalInfo.containsKey( MAX_LINES_IN_CART_V2 ));
	}

	/**
	 * Returns the cart line limit sent in additionalInfo under MAX_LINES_IN_CART, or an empty string.
	 *
	 * @return String
	 */
	public String getMaxCartLinesLimit()
	{
		// Only the MAX_LINES_IN_CART key is read, so an error flagged through MAX_LINES_IN_CART_V2
		// alone returns an empty string here.
		if(additionalInfo != null && additionalInfo.containsKey( MAX_LINES_IN_CART)) {
			return additionalInfo.get( MAX_LINES_IN_CART );
		} else {
			return StringUtils.EMPTY;
		}
	}
	
	public Boolean isCantRemoveLastAddress()
	{

		// Only the first validation error is examined; an empty list yields false.
		ValidationErrorDTO ve = getValidationErrors().isEmpty() ? null : getValidationErrors().get(0);

		return ve != null && 422 == httpStatusCode && "address".equals( ve.getFieldName() ) && "BUSINESS".equals( ve.getRestrictionType() ) && ve.getMessage().contains( "apagar" );
	}

    @Override
    public String toString()
    {
        try {
            // On failure, prints the stack trace and returns null.
            return new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString( this );
        } catch( JsonProcessingException e ) {
            e.printStackTrace();
        }
        return null;
    }

	public boolean hasNetworkErrorOccurred() {
		return networkError;
	}

	public boolean isOnBFFFormat() {
		// Matches errors with status 0, an empty code and message, and title and detail entries in
		// additionalInfo; once the first three checks hold, additionalInfo must be non-null.
		return ((httpStatusCode == 0) &&
				("".equals( errorCode )) &&
				("".equals( message )) &&
				(additionalInfo.containsKey( "title" ) && additionalInfo.containsKey( "detail" )));
	}
}
