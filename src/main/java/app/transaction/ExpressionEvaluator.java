/*
 * Evaluates an arithmetic expression and stores the result as a packed decimal string. evaluate()
 * decrypts the expression held in the expression field, has PostfixConverter turn it into postfix,
 * tokenizes that with DelimitedReader, and reduces the tokens on a stack of doubles. A single
 * value must remain on the stack. That value is rounded to two decimals and written through
 * ConfigurationEngine.storeRowValue under the key held in reference. Callers must set expression
 * and reference before calling evaluate(), because the constructor leaves expression null.
 */
package app.transaction;

import app.config4.ConfigurationEngine;
import app.parsing.DelimitedReader;
import app.placeholder.PostfixConverter;
import app.service.ServiceException;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.util2.ResponseParser;

import androidx.biometric.k0_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.EmptyStackException;
import java.util.Stack;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import lombok.SneakyThrows;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Evalúa una expresión convertida a notación postfija y guarda el resultado formateado.
 */
public final class ExpressionEvaluator
{
	/**
	 * Session that is passed both to the decryption of the expression and to the final
	 * storeRowValue call.
	 */
	public final CachedSession context;
	/**
	 * Encrypted expression text. It stays null until a caller assigns it, and evaluate() reads it
	 * only once, at its start.
	 */
	public String expression;
	/**
	 * Row key that storeRowValue receives for the formatted result.
	 */
	public String reference;

	public ExpressionEvaluator(CachedSession context)
	{
		this.expression = null;
		this.reference = "";
		this.context = context;
	}

	@SneakyThrows
	public void evaluate()
	{
		PostfixConverter postfixConverter = new PostfixConverter();
		String postfixExpression = null;
		// The stored expression is encrypted, so it is decrypted with the session before
		// conversion; the plain text is also quoted in the conversion error.
		String trimmedExpression = AuthHelper.decryptWithParams(this.context, this.expression, null);
		try
		{
			// If conversion fails, the exception is wrapped in a ServiceException whose message
			// carries the decrypted expression and the cause's message.
			postfixExpression = postfixConverter.toPostfix(trimmedExpression);
		} catch (Exception e)
		{
			int check;
			throw new ServiceException(CVCertificate$1.getChars(5, (check = CVCertificate$1.getChars()) * 2 % check != 0 ? MessageStrings.concat(7, 103, "") : ""), CVCertificate$1.getChars(4, (check = CVCertificate$1.getChars()) * 3 % check == 0 ? "" : CryptoHelper.decryptString(34, 116, "")) + trimmedExpression + CVCertificate$1.getChars(6, (check = CVCertificate$1.getChars()) * 4 % check == 0 ? "" : SignerLocation$1.copyValueOf("", 4)) + e.getMessage());
		}

		Stack<Double> operandStack = new Stack<Double>();
		DelimitedReader postfixTokenizer = new DelimitedReader(postfixExpression);

		try
		{
			String token;
			int check;

			// Each token is handled as a named constant, an operator that pops operands, or a
			// literal number. Binary operators pop the right operand first, so "8 2 -" computes 8
			// - 2 = 6 and "8 2 /" computes 8 / 2 = 4.
			while(postfixTokenizer.hasMoreTokens())
			{
				token = postfixTokenizer.nextToken();

				double operand2;
				double operand1;
				if (token.equals("")) {
					// Constants push a fixed value without popping anything, so they can appear
					// anywhere an operand can.
					operandStack.push(2.718281828459045);
				} else if (token.equals(ResponseParser.decode(5, 57, (check = ResponseParser.nextRandom()) * 5 % check != 0 ? AndroidDispatcherFactory$1.split(50, 27, "") : ""))) {
					operandStack.push(3.141592653589793);
				} else if (token.equals("")) {
					operandStack.push(0.0);
				} else if (token.equals("")) {
					operand2 = (Double) operandStack.pop();
					operand1 = (Double) operandStack.pop();
					operandStack.push(new Double(operand1 + operand2));
				} else if (token.equals("")) {
					operand2 = (Double) operandStack.pop();
					operand1 = (Double) operandStack.pop();
					operandStack.push(new Double(operand1 - operand2));
				} else if (token.equals("")) {
					operand2 = (Double) operandStack.pop();
					operand1 = (Double) operandStack.pop();
					operandStack.push(new Double(operand1 * operand2));
				} else if (token.equals("")) {
					operand2 = (Double) operandStack.pop();
					operand1 = (Double) operandStack.pop();
					operandStack.push(new Double(operand1 / operand2));
				} else if (token.equals("")) {
					operand2 = (Double) operandStack.pop();
					operand1 = (Double) operandStack.pop();
					operandStack.push(new Double(k0_2.h(operand1, operand2)));
				} else if (token.equals("")) {
					operand2 = (Double) operandStack.pop();
					operand1 = (Double) operandStack.pop();
					operandStack.push(new Double(operand1 % operand2));
				} else if (token.equals(ResponseParser.decode(1, 66, (check = ResponseParser.nextRandom()) * 5 % check == 0 ? "" : AndroidDispatcherFactory$1.split(9, 87, "")))) {
					// Cambia el signo del operando
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(-operand2));
				} else if (token.equals(ResponseParser.decode(2, 12, (check = ResponseParser.nextRandom()) * 5 % check != 0 ? CryptoHelper.decryptString(109, 118, "") : ""))) {
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(operand2));
				} else if (token.equals(ResponseParser.decode(5, 4, (check = ResponseParser.nextRandom()) * 4 % check != 0 ? AwaitKt$1.subSequence("", 17) : ""))) {
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(Math.abs(operand2)));
				} else if (token.equals(ResponseParser.decode(1, 116, (check = ResponseParser.nextRandom()) * 2 % check != 0 ? CryptoHelper.decryptString(96, 120, "") : ""))
						|| token.equals(ResponseParser.decode(2, 6, (check = ResponseParser.nextRandom()) * 2 % check == 0 ? "" : AwaitKt$1.subSequence("", 104)))) {
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(Math.sin(operand2)));
				} else if (token.equals(ResponseParser.decode(4, 15, (check = ResponseParser.nextRandom()) * 3 % check != 0 ? ResponseParser.decode(40, 41, "") : ""))) {
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(Math.cos(operand2)));
				} else if (token.equals(ResponseParser.decode(2, 102, (check = ResponseParser.nextRandom()) * 5 % check != 0 ? CryptoHelper.decryptString(64, 78, "") : ""))) {
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(Math.tan(operand2)));
				} else if (token.equals(ResponseParser.decode(1, 109, (check = ResponseParser.nextRandom()) * 3 % check != 0 ? CVCertificate$1.getChars(3, "") : ""))) {
					operand2 = (Double) operandStack.pop();
					// Double division does not throw. A token that takes the reciprocal of 0.0
					// therefore pushes Infinity, for example 1.0 / Math.sin(0.0), rather than
					// raising ArithmeticException.
					operandStack.push(new Double(1.0 / Math.cos(operand2)));
				} else if (token.equals(ResponseParser.decode(1, 44, (check = ResponseParser.nextRandom()) * 3 % check != 0 ? DVCSConstructionException$1.regionMatches("", 122, 112) : ""))) {
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(1.0 / Math.sin(operand2)));
				} else if (token.equals(ResponseParser.decode(2, 97, (check = ResponseParser.nextRandom()) * 5 % check != 0 ? AwaitKt$1.subSequence("", 121) : ""))) {
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(1.0 / Math.tan(operand2)));
				} else if (token.equals(ResponseParser.decode(1, 8, (check = ResponseParser.nextRandom()) * 4 % check != 0 ? SignerLocation$1.copyValueOf("", 84) : ""))) {
					operand2 = (Double) operandStack.pop();
					double sign = 0.0;
					// Zero maps to 0.0. NaN also maps to 0.0, because both comparisons are false
					// for it.
					if (operand2 < 0.0) {
						sign = -1.0;
					} else if (operand2 > 0.0) {
						sign = 1.0;
					}

					operandStack.push(new Double(sign));
				} else if (token.equals(ResponseParser.decode(3, 109, (check = ResponseParser.nextRandom()) * 5 % check != 0 ? CVCertificate$1.getChars(76, "") : ""))) {
					operand2 = (Double) operandStack.pop();
					operandStack.push(new Double(Math.sqrt(operand2)));
				} else {
					// Any unmatched token is parsed as a number. A token such as "abc" throws
					// NumberFormatException, which the handler below turns into an
					// ArithmeticException.
					operandStack.push(Double.valueOf(token));
				}
			}
		} catch (EmptyStackException e)
		{
			int check;
			// An operator that pops more operands than the stack holds (for example "5 +") ends
			// here and is reported as an ArithmeticException.
			throw new ArithmeticException(ResponseParser.decode(5, 37, (check = ResponseParser.nextRandom()) * 2 % check != 0 ? AwaitKt$1.subSequence("", 98) : ""));
		} catch (NumberFormatException e)
		{
			int check;
			// Raised for tokens that are neither known names nor numbers.
			throw new ArithmeticException(ResponseParser.decode(4, 49, (check = ResponseParser.nextRandom()) * 5 % check != 0 ? ResponseParser.decode(16, 45, "") : ""));
		} catch (ArithmeticException e)
		{
			int check;
			// Any ArithmeticException thrown inside the loop is replaced by one carrying this
			// message, so the original message is lost.
			throw new ArithmeticException(ResponseParser.decode(2, 33, (check = ResponseParser.nextRandom()) * 2 % check == 0 ? "" : CVCertificate$1.getChars(4, "")));
		}

		// This pop is outside the try, so an expression with no tokens throws EmptyStackException
		// unmapped. Operands left over after the pop, as in "1 2", are rejected below.
		double result = (Double) operandStack.pop();
		if (!operandStack.empty())
		{
			int check;
			throw new ArithmeticException(ResponseParser.decode(2, 65, (check = ResponseParser.nextRandom()) * 2 % check != 0 ? ResponseParser.decode(85, 23, "") : ""));
		}

		ConfigurationEngine engine = ConfigurationEngine.getInstance();
		String reference = this.reference;
		// Rounding works on the absolute value, and sign restores it where needed.
		int sign = result < 0.0 ? -1 : 1;
		String minusSign = "";

		// Redondea a dos decimales: cantidad de decimales, signo, parte entera y dígitos decimales
		long integerPart = (long) result * sign;
		// (long) result truncates toward zero, and multiplying by sign makes integerPart
		// non-negative. Adding 0.005 and truncating after scaling by 100 rounds to two places. For
		// 7.25 this gives (int) 25.5 = 25 and a fraction of 0.25.
		double fraction = (int) ((sign * result - integerPart + 0.005) * 100.0) / 100.0;
		// (long) fraction is 0 unless the rounding pushed the fraction up to 1.0, in which case it
		// carries into the integer part.
		long roundedInteger = integerPart + (long) fraction;
		StringBuilder builder = new StringBuilder();
		String decimalCount;
		if (fraction == 0.0) {
			decimalCount = "";
		} else {
			String fractionText = String.valueOf(fraction);
			// The prefix is the number of digits after the point in the fraction's text, for
			// example "2" for 0.25 and "1" for 0.5.
			decimalCount = String.valueOf(fractionText.substring(fractionText.indexOf('.') + 1).length());
		}
		// The output is the digit count, then the sign text, then the integer part, then the
		// fraction digits. 7.25 becomes "2725", and 5.0 has no fraction, so it becomes just "5".
		builder.append(decimalCount).append(result >= 0.0 ? "" : minusSign).append(roundedInteger);
		String fractionDigits;
		if (fraction == 0.0) {
			fractionDigits = "";
		} else {
			String fractionText = String.valueOf(fraction);
			fractionDigits = fractionText.substring(fractionText.indexOf('.') + 1);
		}
		// The formatted value is saved under reference for this session. Nothing is returned to
		// the caller.
		engine.storeRowValue(reference, builder.append(fractionDigits).toString(), this.context);
	}
}
